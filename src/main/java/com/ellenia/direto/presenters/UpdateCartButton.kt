/*
 * Store fragment action that sets the cart item count first, then refreshes the cart badge.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal class UpdateCartButton(private val count: Int) : (StoreParentFragment) -> Unit {

    override fun invoke(fragment: StoreParentFragment) {
        fragment.mNumberOfItemsInCart = count
        fragment.updateCartBadge()
    }
}

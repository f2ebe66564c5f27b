/*
 * Store fragment action that moves the promotions selection to the position captured at
 * construction.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal class RequestPromotionsSelectTab(private val position: Int) : (StoreParentFragment) -> Unit {
    override fun invoke(fragment: StoreParentFragment) {
        fragment.setPromotionsIndex(index = position)
    }
}

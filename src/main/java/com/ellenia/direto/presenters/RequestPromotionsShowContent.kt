/*
 * Store fragment action whose only work is asking the fragment to show its content.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal object RequestPromotionsShowContent : (StoreParentFragment) -> Unit {
    override fun invoke(fragment: StoreParentFragment) {
        fragment.showContent()
    }
}

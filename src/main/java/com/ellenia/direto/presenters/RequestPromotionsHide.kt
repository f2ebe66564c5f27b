/*
 * Hides the promotions section on a store fragment, then redraws navigation: logged-in when
 * visibleFlag is true, logged-out when it is false or null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal object RequestPromotionsHide : (StoreParentFragment) -> Unit {
    override fun invoke(fragment: StoreParentFragment) {
        fragment.mPromotionVisible = false
        if (fragment.visibleFlag == true) {
            fragment.showLoggedInNavigation()
        } else {
            fragment.showLoggedOutNavigation()
        }
    }
}

/*
 * Shows the promotions section, then redraws navigation: logged-in form when visibleFlag is true,
 * logged-out form when it is false or null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal object RequestPromotionsShow : (StoreParentFragment) -> Unit {
    override fun invoke(fragment: StoreParentFragment) {
        fragment.mPromotionVisible = true
        if (fragment.visibleFlag == true) {
            fragment.showLoggedInNavigation()
        } else {
            fragment.showLoggedOutNavigation()
        }
    }
}

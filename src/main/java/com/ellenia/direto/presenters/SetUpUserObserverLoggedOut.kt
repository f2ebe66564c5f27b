/*
 * Logged-out counterpart of the logged-in setup: it runs only when visibleFlag is not already
 * false, and resets tab selection and history only when switching from true.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal object SetUpUserObserverLoggedOut: (StoreParentFragment) -> Unit {
    override fun invoke(fragment: StoreParentFragment) {
        if (fragment.visibleFlag != false) {
            if (fragment.visibleFlag == true) {
                fragment.currentTabSelected = 0
                fragment.tabHistory.clear()
            }
            fragment.showLoggedOutNavigation()
            // Storing false here makes repeat calls no-ops.
            fragment.visibleFlag = false
        }
    }
}

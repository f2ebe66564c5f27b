/*
 * Switches a store fragment to logged-in navigation, and acts only when visibleFlag is not already
 * true, so repeated calls do nothing.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.model.entity.User

internal class SetUpUserObserverLoggedIn(private val user: User) : (StoreParentFragment) -> Unit {
    override fun invoke(fragment: StoreParentFragment) {
        // Both getters are evaluated; their values are not used
        user.email
        user.fullName
        if (fragment.visibleFlag != true) {
            // Tab selection and history are reset only on a switch from false; from null they are
            // kept.
            if (fragment.visibleFlag == false) {
                fragment.currentTabSelected = 0
                fragment.tabHistory.clear()
            }
            fragment.showLoggedInNavigation()
            // Set after navigation is shown, which makes later calls return early.
            fragment.visibleFlag = true
        }
    }
}

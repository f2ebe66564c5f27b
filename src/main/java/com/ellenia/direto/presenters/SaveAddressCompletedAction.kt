/*
 * Stateless singleton view action that hides the fragment's progress indicator after an address
 * save.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

object SaveAddressCompletedAction : (ProfileFragment) -> Unit {
    override fun invoke(p1: ProfileFragment) {
        p1.hideProgress()
    }
}

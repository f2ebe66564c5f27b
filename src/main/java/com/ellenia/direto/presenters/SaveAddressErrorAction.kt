/*
 * View action for a failed address save that shows a connection error, whose retry callback sends
 * the same address to the presenter again.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

class SaveAddressErrorAction(private val error: Throwable, private val presenter: ProfilePresenter, private val address: Address): ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        p1.showConnectionError(SaveAddressRetry(presenter, address))
    }
}

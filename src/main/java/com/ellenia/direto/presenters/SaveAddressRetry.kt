/*
 * Retry callback that calls the presenter's saveAddress again with the address captured when it
 * was built.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

class SaveAddressRetry(private val presenter: ProfilePresenter, private val address: Address): (() -> Unit) {

    override fun invoke() {
        presenter.saveAddress(address)
    }
}

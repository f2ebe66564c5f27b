/*
 * Pushes a saved address to the profile view without adding it to the presenter's address list.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ProfilePresenterSaveAddressOnNextClosure1x2(private val presenter: ProfilePresenter) : (Address) -> Unit {
    override fun invoke(saved: Address) {
        presenter.withView(SaveAddressUpdateAction(saved))
    }
}

package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

// A new address registered on the server joins the user's list
internal class ProfilePresenterSaveAddressOnNextClosure1x1(private val presenter: ProfilePresenter) : (Address) -> Unit {
    override fun invoke(saved: Address) {
        presenter.addresses.add(saved)
        presenter.withView(SaveAddressUpdateAction(saved))
    }
}

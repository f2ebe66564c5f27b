package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address
import kotlinx.coroutines.flow.FlowCollector

// The store's selected address is kept up to date on the profile
internal class ProfilePresenterSetupObserversClosure2x1(
    private val presenter: ProfilePresenter
) : FlowCollector<Address?> {
    override suspend fun emit(value: Address?) {
        value ?: return
        presenter.withView(SaveAddressUpdateAction(value))
    }
}

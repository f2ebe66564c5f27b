/*
 * Flow collector that takes each emitted address, which may be null, and hands the presenter's
 * withView a view action carrying that address and the whole addresses response.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.UserAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ProfilePresenterLoadAddresses1OnNext11(
    private val presenter: ProfilePresenter,
    private val response: UserAddressesResponse,
) : FlowCollector<Address?> {
    override suspend fun emit(value: Address?) {
        presenter.withView(ProfilePresenterLoadAddresses1OnNext11Emit2(response, value))
    }
}

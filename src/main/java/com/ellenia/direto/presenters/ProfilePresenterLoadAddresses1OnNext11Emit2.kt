/*
 * View action that refills the adapter's address list from the response and then updates the shown
 * address. The refill is skipped when the adapter is null, but updateAddress still runs, possibly
 * with null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.UserAddressesResponse

internal class ProfilePresenterLoadAddresses1OnNext11Emit2(
    private val response: UserAddressesResponse,
    private val address: Address?,
) : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.adapter?.reloadAddresses(response.data?.addresses, view.onSelectAddress)
        view.updateAddress(address)
    }
}

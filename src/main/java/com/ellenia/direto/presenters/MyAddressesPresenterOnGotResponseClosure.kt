/*
 * View action applying an addresses reply to MyAddressesFragment: on Success it shows the list,
 * otherwise a message.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.hashtagAcai.R

internal class MyAddressesPresenterOnGotResponseClosure(
    private val presenter: MyAddressesPresenter,
    private val response: AddressesResponse
) : (MyAddressesFragment) -> Unit {
    override fun invoke(fragment: MyAddressesFragment) {
        if (response.statusType == BaseResponseOld.Status.Success) {
            // A missing data block or address list shows as an empty list, not an error.
            fragment.showAddresses(response.data?.addresses.orEmpty())
        } else {
            // Without a server message the app's generic error string is shown.
            fragment.showMessage(response.message ?: presenter.app.getString(R.string.generic_error))
        }
    }
}

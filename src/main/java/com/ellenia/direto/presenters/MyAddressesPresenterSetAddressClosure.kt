/*
 * Handles the server reply to MyAddressesPresenter.setAddress. On success with data, it first
 * updates the stored brand, store and store id, then gives an address back to the fragment. That
 * address is either the server's client_address together with its store list, or a copy of the
 * chosen address carrying the server's street, coordinates and delivery fee. A failed status shows
 * the server message as a toast, and a network error shows the generic network message. Progress
 * is hidden both on error and on completion.
 */
package com.ellenia.direto.presenters

import android.widget.Toast
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R

class MyAddressesPresenterSetAddressClosure(val presenter: MyAddressesPresenter, val address: Address) : OnNextSubscriber<AddressResponse>() {

    override fun onError(e: Throwable) {
        // An error ends the stream without onCompleted, so progress must be hidden here too.
        super.onError(e)
        presenter.withView { it.showMessage(presenter.app.getString(R.string.generic_network_error)) }
        presenter.withView { it.hideProgress() }
    }

    override fun onNext(response: AddressResponse) {
        if (response.statusType == BaseResponseOld.Status.Success && response.data != null) {
            response.data?.let { data ->
                AppSettings.brandEncoded = response.data?.brandEncodedName ?: AppSettings.brandEncoded
                AppSettings.storeEncoded = response.data?.storeEncodedName ?: AppSettings.storeEncoded
                AppSettings.storeId = response.data?.storeId ?: AppSettings.storeId
                    if (data.address == null) {
                        // The view is called only when client_address is non-null and stores is
                        // non-empty. Otherwise nothing is returned and progress waits for
                        // onCompleted.
                        if (data.client_address != null && !data.stores.isNullOrEmpty()) {
                            data.client_address?.let { clientAddress ->
                                data.stores?.let { stores ->
                                    presenter.withView { it.returnAddress(clientAddress, stores) }
                                }
                            }
                        }
                    } else {
                        // All other fields keep the values of the chosen address, and only these
                        // four come from the server.
                        val addressToReturn = address.copy(
                                street = data.address?.street,
                                lat = data.address?.lat,
                                lng = data.address?.lng,
                                deliveryFee = data.address?.deliveryFee)

                        presenter.withView { it.returnAddress(addressToReturn, null) }
                    }
            }
        } else {

            // A failed status or missing data with a null message shows nothing.
            response.message?.let { message ->
                presenter.withView { fragment -> Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show() }
            }
        }
    }

    override fun onCompleted() {
        presenter.withView { it.hideProgress() }
    }
}

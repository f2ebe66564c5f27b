/*
 * Handles the result of removing an address, and turns a success, a non-success status or an error
 * into view actions run through the presenter.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber

class RemoveAddressSubscriber(private val presenter: ProfilePresenter, private val address: Address): OnNextSubscriber<Any?>() {

    override fun onNext(response: Any?) {
        // The cast throws ClassCastException if the value is not a BasicResponse.
        val basicResponse: BasicResponse = (response as BasicResponse)
        if(basicResponse.statusType == BaseResponseOld.Status.Success) {
            // The presenter's list changes only on Success, so a failure leaves it as it was.
            presenter.addresses.remove(address)
            presenter.runOnView(AddressRemovedAction(address))
        }
        else
            presenter.runOnView(RemoveAddressToast(response))
    }

    override fun onError(e: Throwable) {
        presenter.runOnView(RemoveAddressErrorAction(e, presenter, address))
    }

}

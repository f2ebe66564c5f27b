/*
 * Handles the server's reply to an address name change. A success status passes ChangeAddressNext
 * to presenter.runOnView. Any other status puts the server message on the name field as its error
 * and leaves the dialog open. A thrown error passes ChangeAddressError, which offers a retry with
 * the same inputs.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber

class ChangeAddressSubscriber(
    private val presenter: ProfilePresenter,
    private val binding: DialogEditAddressNameBinding,
    private val dialog: AlertDialog,
    private val address: Address
) : OnNextSubscriber<Any?>() {

    override fun onNext(o: Any?) {
        // Each item is expected to be a BasicResponse; anything else makes the cast throw.
        val basicResponse = o as BasicResponse
        when (basicResponse.statusType) {
            BaseResponseOld.Status.Success -> presenter.runOnView(ChangeAddressNext(address, binding,
                dialog))
            else -> binding.addressNameLayout.error = basicResponse.message
        }
    }

    override fun onError(e: Throwable) {
        presenter.runOnView(ChangeAddressError(e, presenter, binding, dialog, address))
    }
}

/*
 * Forwards every click it receives to the profile presenter's onChangeAddress, together with the
 * dialog, its binding and the address being renamed. Errors and completion are ignored, so only
 * the click path has any effect.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.model.entity.Address
import rx.Subscriber

// Clicks on the OK button of the rename-address dialog
internal class SaveAddressSubscriber(
    private val presenter: ProfilePresenter,
    private val binding: DialogEditAddressNameBinding,
    private val dialog: AlertDialog,
    private val address: Address
) : Subscriber<Any?>() {
    override fun onNext(click: Any?) = presenter.onChangeAddress(binding, dialog, address)

    override fun onError(e: Throwable) {}

    override fun onCompleted() {}
}

/*
 * Retry callback that calls presenter.onChangeAddress again with the binding, dialog and address
 * it was built with, so the request is resent unchanged.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.model.entity.Address

internal class ChangeAddressErrorRetry(
    private val presenter: ProfilePresenter,
    private val binding: DialogEditAddressNameBinding,
    private val dialog: AlertDialog,
    private val address: Address
) : () -> Unit {
    override fun invoke() = presenter.onChangeAddress(binding, dialog, address)
}

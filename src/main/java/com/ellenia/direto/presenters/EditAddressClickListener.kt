/*
 * Click handler that asks the profile view to hide the keyboard for the address-name field of the
 * given dialog.
 */
package com.ellenia.direto.presenters

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogEditAddressNameBinding

// Cancel button of the rename-address dialog
internal class EditAddressClickListener(
    private val presenter: ProfilePresenter,
    private val binding: DialogEditAddressNameBinding,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        presenter.withView { it.hideKeyboard(binding.addressNameText, dialog) }
    }
}

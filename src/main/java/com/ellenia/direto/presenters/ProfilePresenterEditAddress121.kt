/*
 * View action that asks the fragment to hide the soft keyboard for the dialog's address-name
 * field, given that field and the dialog.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.fragments.ProfileFragment

internal class ProfilePresenterEditAddress121(
    private val binding: DialogEditAddressNameBinding,
    private val dialog: AlertDialog,
) : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.hideKeyboard(binding.addressNameText, dialog)
    }
}

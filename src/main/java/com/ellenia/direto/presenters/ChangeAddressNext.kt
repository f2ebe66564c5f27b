/*
 * View action run after an address change succeeds: it refreshes that address in the fragment's
 * list adapter, then hides the keyboard for the dialog's name field.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

internal class ChangeAddressNext(
    private val address: Address,
    private val binding: DialogEditAddressNameBinding,
    private val dialog: AlertDialog
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment
        // adapter is nullable, so when it is unset the refresh is skipped but the keyboard is
        // still hidden.
        fragment.adapter?.refreshAddress(address)
        fragment.hideKeyboard(binding.addressNameText, dialog)
    }
}

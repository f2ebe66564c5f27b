/*
 * Builds the view action run when an address name change fails: it shows the fragment's connection
 * error, with a retry that sends the same change request again.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

internal class ChangeAddressError(
    private val error: Throwable,
    private val presenter: ProfilePresenter,
    private val binding: DialogEditAddressNameBinding,
    private val dialog: AlertDialog,
    private val address: Address
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        // target must be a ProfileFragment; any other value, null included, makes the cast throw.
        val fragment = target as ProfileFragment
        fragment.showConnectionError(ChangeAddressErrorRetry(presenter, binding, dialog, address))
    }
}

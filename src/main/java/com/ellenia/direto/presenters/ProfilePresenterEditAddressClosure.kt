/*
 * Builds an address-editing dialog with its view inflated from DialogEditAddressNameBinding, shows
 * it, and then wires its buttons. The dialog is first created with static listeners. After show,
 * the positive button's click stream is handed to SaveAddressSubscriber along with the binding,
 * the dialog and the address. The negative button gets an EditAddressClickListener instead.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import app.profile.DialogButtonListeners
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import com.jakewharton.rxbinding.view.clicks

internal class ProfilePresenterEditAddressClosure(private val presenter: ProfilePresenter, private val address: Address) :
    (ProfileFragment) -> Unit {

    override fun invoke(fragment: ProfileFragment) {
        // Nothing happens if the fragment has no activity, and inside this block requireActivity
        // will not throw.
        fragment.activity?.run {
            val editAddressBinding = DialogEditAddressNameBinding.inflate(
                fragment.requireActivity().layoutInflater, null, false
            )
            DialogBuilder(fragment.requireActivity(), false).also { it.setView(editAddressBinding.root) }
                .setPositiveButton(R.string.ok, DialogButtonListeners.EDIT_ADDRESS_OK)
                .also { it.setNegativeButton(R.string.cancel, DialogButtonListeners.EDIT_ADDRESS_CANCEL) }.create().also {
                    it.show()
                }.run {
                    // getButton only returns the button once the dialog has been shown, so show
                    // must run first.
                    val button = getButton(AlertDialog.BUTTON_POSITIVE)
                    // clicks sets its own click listener on the button, replacing the one given to
                    // setPositiveButton.
                    button.clicks().subscribe(SaveAddressSubscriber(presenter, editAddressBinding, this, address))
                    val cancelButton = getButton(AlertDialog.BUTTON_NEGATIVE)
                    cancelButton.setOnClickListener(
                        EditAddressClickListener(presenter, editAddressBinding, this)
                    )
                }
        }
    }
}

/*
 * Opens a dialog on the profile fragment for renaming one address. It inflates the address-name
 * layout, builds the dialog through DialogBuilder with OK and Cancel buttons, and shows it. It
 * then takes over both buttons. OK clicks flow into SaveAddressSubscriber, which gets the
 * presenter, binding, dialog and address. Cancel is handled by EditAddressClickListener.
 */
package com.ellenia.direto.presenters

import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.databinding.DialogEditAddressNameBinding
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import com.jakewharton.rxbinding.view.clicks
import app.profile.DialogButtonListeners

internal class ProfilePresenterEditAddress1(
    private val presenter: ProfilePresenter,
    private val address: Address,
) : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        // Returns without doing anything when the fragment has no activity, so the requireActivity
        // calls below cannot throw.
        view.activity ?: return

        val binding = DialogEditAddressNameBinding.inflate(view.requireActivity().layoutInflater)
        val dialog = DialogBuilder(view.requireActivity(), false)
            .setPositiveButton(R.string.ok, DialogButtonListeners.onOk)
            .setNegativeOption(R.string.cancel, DialogButtonListeners.onCancel)
            .setView(binding.root)
            .create()
        // show() must come before getButton, because an AlertDialog's buttons are not available
        // until the dialog has been shown.
        dialog.show()

        // The positive button is rebound so the dialog stays open until the name is saved
        val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

        // Each OK click is emitted to SaveAddressSubscriber, along with the presenter, binding,
        // dialog and address it needs.
        okButton.clicks()
            .subscribe(SaveAddressSubscriber(presenter, binding, dialog, address))
        val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // Setting a listener on the button directly replaces the Cancel handler given to
        // DialogBuilder, so EditAddressClickListener alone decides what Cancel does.
        cancelButton.setOnClickListener(
            EditAddressClickListener(
                presenter,
                binding,
                dialog
            )
        )
    }
}

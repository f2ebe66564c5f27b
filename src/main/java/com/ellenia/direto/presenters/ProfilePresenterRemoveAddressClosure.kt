/*
 * Asks for confirmation before an address is removed. The OK button gets an AddressOptionsListener
 * built from the presenter, the address and the integer 1. Cancel uses the shared
 * REMOVE_ADDRESS_CANCEL listener, so no removal happens until a button is tapped.
 */
package com.ellenia.direto.presenters

import app.profile.DialogButtonListeners
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R

internal class ProfilePresenterRemoveAddressClosure(private val presenter: ProfilePresenter, private val address: Address) :
        (ProfileFragment) -> Unit {

    override fun invoke(fragment: ProfileFragment) {
        // If the fragment has no activity, no dialog is shown; otherwise the activity serves as
        // the dialog's context.
        fragment.activity?.apply {
            DialogBuilder(this, false).setTitle(R.string.are_you_sure_you_want_to_remove_your_address)
                    .setPositiveButton(
                            R.string.ok,
                            AddressOptionsListener(
                                    presenter,
                                    address,
                                    1
                            )
                    )
                    .setNegativeButton(R.string.cancel, DialogButtonListeners.REMOVE_ADDRESS_CANCEL).create().show()
        }
    }
}

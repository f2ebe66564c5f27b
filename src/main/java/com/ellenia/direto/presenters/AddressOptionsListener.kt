/*
 * Routes profile dialog clicks to ProfilePresenter: mode picks which dialog is served and target
 * holds that dialog's object.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface
import com.ellenia.direto.model.entity.Address

// Dialog buttons of the profile: 0 = address options (edit, remove), 1 = confirm removal, 2 = save opt-out preferences
internal class AddressOptionsListener(
    private val presenter: ProfilePresenter,
    private val target: Any,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            // In the options dialog, button 0 edits and every other index removes, so any added
            // option would also remove.
            0 -> when (which) {
                0 -> presenter.withView(ProfilePresenterEditAddressClosure(presenter, target as Address))
                else -> presenter.withView(ProfilePresenterRemoveAddressClosure(presenter, target as Address))
            }
            // target must be an Address in modes 0 and 1 and a BooleanArray in any other mode, or
            // the cast throws.
            1 -> presenter.onRemoveAddress(target as Address)
            else -> presenter.onChangePreferences(dialog, target as BooleanArray)
        }
    }
}

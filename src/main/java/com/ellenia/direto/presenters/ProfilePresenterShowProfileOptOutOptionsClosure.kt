/*
 * Builds and shows, on the fragment's activity, a non-cancelable multi-choice dialog about
 * promotional emails. A single checkedItems array is shared by the selection listener and the OK
 * listener. So whatever is toggled in the dialog is what OK passes to the presenter, together with
 * the code 2.
 */
package com.ellenia.direto.presenters

import android.util.TypedValue
import android.widget.TextView
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.UserOptoutsResponse
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import app.profile.DialogButtonListeners
import app.profile.OptOutSelectionListener

internal class ProfilePresenterShowProfileOptOutOptionsClosure(
    private val response: UserOptoutsResponse,
    private val presenter: ProfilePresenter
) : Function1<ProfileFragment, Unit> {

    override fun invoke(fragment: ProfileFragment) {
        // Nothing is shown when the fragment is detached and has no activity.
        fragment.activity?.let {
            // One element, seeded from emailActive; null data or a null flag starts it unchecked.
            val checkedItems = booleanArrayOf(response.data?.emailActive ?: false)
            val titleTextView = TextView(it).apply {
                text = fragment.getString(R.string.can_we_send_you_promotional_emails)
                // If one_dp is 2 px, basePadding is 48 px on three sides and 16 px at the bottom.
                val basePadding = fragment.resources.getDimensionPixelSize(R.dimen.one_dp) * 24
                setPadding(basePadding, basePadding, basePadding, basePadding / 3)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            }

            val builder = DialogBuilder(it, false)
            builder.setCustomTitle(titleTextView)
            builder.setMultiChoiceItems(
                R.array.optouts,
                checkedItems,
                OptOutSelectionListener(checkedItems)
            )
            builder
                .setPositiveButton(
                    R.string.ok,
                    AddressOptionsListener(presenter, checkedItems, 2)
                )
                .setNegativeOption(R.string.cancel, DialogButtonListeners.CANCEL)
                .create()
                .show()
        }
    }
}

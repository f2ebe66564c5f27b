/*
 * Positive-button handler whose mode decides what target is: mode 0 logs out through
 * ProfileFragment's presenter, other modes ask ReviewOrderFragment to set the schedule; the dialog
 * closes either way.
 */
package app.ui.handlers

import android.content.DialogInterface
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.presenters.ProfilePresenter

// mode 0: confirm the logout (ProfileFragment); mode 1: choose a schedule before paying (ReviewOrderFragment)
class DialogOkClickListener(val target: Any, val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            // The logout's completion callback is empty.
            0 -> ((target as ProfileFragment).requirePresenter() as ProfilePresenter).userRepository.logout { }
            else -> (target as ReviewOrderFragment).onSetSchedule()
        }
        dialog?.dismiss()
    }
}

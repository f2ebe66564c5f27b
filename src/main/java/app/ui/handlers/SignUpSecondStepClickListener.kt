/*
 * Handles clicks on the second sign-up step, with which choosing the action. Mode 0 goes back and
 * mode 1 opens a date picker that reports to SignUpBirthdayDateListener. Mode 3 toggles the terms
 * checkbox and the default mode toggles the promotions checkbox. Mode 2 clears the four enabled
 * flags, hides the keyboard and passes the form to the presenter's onFinishLogin, with the
 * birthday normalized to dd/MM/yyyy or sent as an empty string.
 */
package app.ui.handlers

import android.app.DatePickerDialog
import android.view.View
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.parseDate
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.interfaces.presenters.SignUpSecondStepPresenterInterface
import java.util.Calendar

class SignUpSecondStepClickListener : View.OnClickListener {

    @JvmField
    val fragment: SignUpSecondStepFragment
    @JvmField
    val which: Int

    constructor(fragment: SignUpSecondStepFragment, mode: Int) {
        this.fragment = fragment
        this.which = mode
    }

    override fun onClick(v: View) {

        when (which) {
            0 -> {
                fragment.appCompatActivity.onBackPressed()
            }
            1 -> {
                val activity = fragment.activity
                if (activity != null) {
                    // The picker opens at fixed year, month and day values, not at the typed
                    // birthday.
                    DatePickerDialog(activity,
                            SignUpBirthdayDateListener(fragment, 1),
                            1990,
                            1,
                            1).show()
                }
            }
            2 -> {
                fragment.mEmailShouldBeEnabled = false
                fragment.mTelephoneShouldBeEnabled = false
                fragment.mDocumentShouldBeEnabled = false
                fragment.mBirthdayShouldBeEnabled = false

                fragment.activity?.hideKeyboard(null)

                (fragment.requirePresenter() as SignUpSecondStepPresenterInterface).onFinishLogin(
                        fragment.binding.email.text.toString(),
                        fragment.binding.telephone.text!!.toString(),
                        fragment.binding.document.text!!.toString(),
                        // Normalizes the typed birthday to dd/MM/yyyy, or empty when it is not a valid date
                        (fragment.binding.birthday.text?.toString() ?: "").let {
                            // Only text of 8 characters (dd/MM/yy) or 10 characters (dd/MM/yyyy)
                            // is parsed; anything else becomes null and then an empty string. The
                            // substrings assume separators at positions 2 and 5 and do not check
                            // for them.
                            if (it.length == 8 || it.length == 10) {

                                // If any part is not numeric, the return ends the outer let with
                                // null.
                                val dayStr = it.substring(0, 2).toIntOrNull()
                                        ?.let {
                                            it
                                        } ?: return@let null


                                val monthStr = it.substring(3, 5).toIntOrNull()
                                        ?.let {
                                            it
                                        } ?: return@let null

                                val yearStr = it.substring(6).toIntOrNull()
                                        ?.let {
                                            it
                                        } ?: return@let null

                                // Only coarse ranges are checked here, so day 31 passes for any
                                // month.
                                if (monthStr < 1 || monthStr > 12 || dayStr < 1 || dayStr > 31) {
                                    return@let null
                                }

                                if (it.length == 8) {
                                    val calendar = Calendar.getInstance().parseDate(it, "dd/MM/yy")
                                    // A two-digit year parsed into the future belongs to the previous century
                                    if (Calendar.getInstance().get(Calendar.YEAR) < calendar?.get(Calendar.YEAR) ?: 0) {
                                        // Example: for 15/03/95, if the parsed year is later than
                                        // the current year, the year is set to 95 + 1900 = 1995.
                                        val formatedYearStr = yearStr + 1900
                                        calendar?.set(Calendar.YEAR, formatedYearStr)
                                    }
                                    calendar?.formatDate("dd/MM/yyyy")
                                } else {
                                    // A four-digit year later than the current year is rejected.
                                    if (yearStr > Calendar.getInstance().get(Calendar.YEAR)) {
                                        return@let null
                                    }

                                    // For 15/03/1995 this replaces 03/1995 with 3/1995, because
                                    // monthStr is an Int and has lost its leading zero. It then
                                    // parses 15/3/1995 and reformats the result.
                                    val stringToBeReplaced = it.substring(3)
                                    val replacement = "$monthStr/$yearStr"

                                    val calendar = Calendar.getInstance().parseDate(it.replace(stringToBeReplaced, replacement), "dd/MM/yyyy")
                                    calendar?.formatDate("dd/MM/yyyy")
                                }

                            } else null
                        } ?: "",
                        fragment.binding.terms.isChecked,
                        fragment.binding.receivePromotionsCheckbox.isChecked)
            }
            3 -> fragment.binding.terms.toggle()
            else -> fragment.binding.receivePromotionsCheckbox.toggle()
        }
    }
}

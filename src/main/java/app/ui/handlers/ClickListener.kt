/*
 * Dispatches SignUpFragment button clicks by mode: it updates the view model, switches the parent
 * pager, toggles password masking, submits the form, or goes back.
 */
package app.ui.handlers

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.SignUpFragment

// the buttons of SignUpFragment: 0 terms, 1 go to login, 2 show/hide password, 3 and 6 back, 4 and 5 sign up
class ClickListener(val fragment: SignUpFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.viewModel.termsAccepted.value = fragment.binding.termsLayout.isChecked
                fragment.viewModel.termsError.value = null
            }
            // Selects page 0 of the parent AuthenticationFragment's pager; nothing happens if the
            // parent is any other fragment.
            1 -> (fragment.parentFragment as? AuthenticationFragment)?.let { it.binding.viewpager.currentItem = 0 }
            2 -> fragment.binding.password.apply {
                transformationMethod = if (transformationMethod is PasswordTransformationMethod)
                    HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                // Moves the cursor to the end after the swap; a null text gives position 0.
                setSelection(text?.length ?: 0)
            }
            4, 5 -> {
                // The event is sent before submitting, whatever the outcome.
                fragment.sendAnalyticsEvent("sign_up")
                fragment.viewModel.submitSignUp()
            }
            else -> fragment.activity?.onBackPressed()
        }
    }
}

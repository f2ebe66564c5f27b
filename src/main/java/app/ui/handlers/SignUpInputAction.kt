/*
 * Handles sign-up form events as an RxJava Action1, with which selecting the field. Modes 0 to 5
 * copy one input's text into its view model value and clear that field's error. Mode 6 handles an
 * editor action. Any other mode handles the email field and replaces its error with a clickable
 * domain suggestion when one is found.
 */
package app.ui.handlers

import android.text.method.LinkMovementMethod
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.fragments.SignUpFragmentEmailTextChangedCharSequence
import com.ellenia.direto.fragments.SignUpFragmentOnEditorAction
import com.ellenia.direto.utils.Utils
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.hashtagAcai.R
import rx.functions.Action1

class SignUpInputAction(@JvmField val fragment: SignUpFragment, @JvmField val which: Int) : Action1<Any?> {

    override fun call(value: Any?) {
        when (which) {
            0 -> {
                fragment.viewModel.nameError.setValue(null)
                fragment.viewModel.name.setValue(fragment.binding.name.text.toString())
            }
            1 -> {
                // Editing the phone resets its checked flag to false as well as clearing the
                // error.
                fragment.viewModel.telephoneChecked.setValue(false)
                fragment.viewModel.cellphoneError.setValue(null)
                fragment.viewModel.cellphone.setValue(fragment.binding.telephone.text.toString())
            }
            2 -> {
                fragment.viewModel.password.setValue(fragment.binding.password.text.toString())
                fragment.viewModel.passwordError.setValue(null)
                // Every edit resets the password strength to 0.
                fragment.viewModel.passwordStrength.setValue(0)
            }
            3 -> {
                fragment.viewModel.repeatPassword.setValue(fragment.binding.repeatPassword.text.toString())
                fragment.viewModel.repeatPasswordError.setValue(null)
            }
            4 -> {
                fragment.viewModel.birthday.setValue(fragment.binding.birthday.text.toString())
                fragment.viewModel.birthdayError.setValue(null)
            }
            5 -> {
                fragment.viewModel.document.setValue(fragment.binding.document.text.toString())
                fragment.viewModel.documentError.setValue(null)
            }
            6 -> {
                // Here the emitted value is the IME action id; a value that is not an Int throws
                // on this cast.
                val actionId = value as Int
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.binding.submitButton.performClick()
                    // After the submit click, a global layout listener built from
                    // SignUpFragmentOnEditorAction is registered on the root view.
                    fragment.binding.root.viewTreeObserver
                            .addOnGlobalLayoutListener(SignUpFragmentOnEditorAction(fragment))
                }
            }
            else -> {
                // Editing the address resets the email checked flag to false.
                fragment.viewModel.emailChecked.setValue(false)
                fragment.viewModel.email.setValue(fragment.binding.email.text.toString())
                fragment.viewModel.emailError.setValue(null)
                // The email must be stored first because the suggestion is computed from the view
                // model's value, not from the raw text. A null result leaves the error cleared.
                val suggestion = ValidationUtil.correctEmailDomain(fragment.viewModel.email.value)
                if (suggestion != null) {
                    val validationMessage = fragment.getString(R.string.you_meant, suggestion)
                    val spannable = Utils.createLinkSpan(validationMessage, suggestion, SignUpFragmentEmailTextChangedCharSequence(fragment, suggestion))

                    fragment.viewModel.emailError.setValue(spannable)

                    // The error label inside the input layout must handle clicks on the suggestion link
                    val textView = fragment.binding.emailLayout.findViewById<TextView>(R.id.textinput_error)
                    // findViewById can return null; in that case the error is still set, but no
                    // movement method is attached.
                    textView?.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }
}

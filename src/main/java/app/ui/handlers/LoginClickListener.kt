package app.ui.handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.ellenia.direto.auth.FacebookAuthHelper
import com.ellenia.direto.auth.GoogleAuthHelper
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.presenters.LoginPresenter
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import java.util.Locale

/**
 * One listener class serves four login-screen buttons. The mode given at construction picks the
 * action, and any value other than 0, 1 or 2 falls through to password recovery.
 */
class LoginClickListener(val fragment: LoginFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every branch records an analytics event before it acts.
        when(mode) {
            0 -> fragment.apply {
                trackEvent("signin_email_submit")
                (requirePresenter() as LoginPresenter).login(binding.emailInput.text.toString().lowercase(Locale.ROOT), binding.passwordInput.text.toString())
            }
            1 -> fragment.apply {
                trackEvent("signin_fb_login")
                // Modes 1 and 2 hand off to shared helper instances, and this listener gets no
                // result back from them.
                FacebookAuthHelper.instance.login()
            }
            2 -> fragment.apply {
                trackEvent("signin_google_login")
                GoogleAuthHelper.instance.login()
            }
            else -> fragment.apply {
                trackEvent("pw_recover")
                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reset_password, null, false)
                val email = dialogView.findViewById<EditText>(R.id.email)
                // Prefill the recovery dialog with the e-mail typed on the login form
                email.setText(if (binding.emailInput.text.toString().length > 0) binding.emailInput.text.toString() else "")
                // The positive button reads the dialog's email field when it is clicked, so any
                // edits the user makes are what gets sent for recovery.
                DialogBuilder(appCompatActivity, false).apply {
                    setTitle(R.string.recover_password_title)
                    setView(dialogView)
                }.setPositiveButton(R.string.recover_password) { _, _ ->
                    (requirePresenter() as LoginPresenter).recoverPassword(email.text.toString())
                }.apply {
                    // Cancel only closes the dialog and makes no presenter call.
                    setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                }.show()
            }
        }
    }
}

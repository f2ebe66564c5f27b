/*
 * Shows the password-recovery success dialog with an OK button that uses the shared close
 * listener. If the fragment has no context, nothing is shown. As an object, one stateless instance
 * serves every call.
 */
package com.ellenia.direto.presenters

import app.ui.handlers.CloseClickListener
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R

internal object LoginPresenterOnGotResetPasswordResponseClosure: ((LoginFragment) -> Unit) {
    override fun invoke(view: LoginFragment) {
        view.context?.let { context ->
            DialogBuilder(context, false)
                .setMessage(R.string.recover_password_success)
                .setPositiveButton(R.string.ok, CloseClickListener.instance)
                .show()
        }
    }
}

/*
 * Shows the presenter's generic network error string as a message on the fragment, and does
 * nothing else.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.hashtagAcai.R

internal class LoginPresenterProcessResetPasswordOnErrorClosure2x1x1(private val presenter: LoginPresenter) : ((LoginFragment) -> Unit) {
    override fun invoke(view: LoginFragment) {
        view.showMessage(presenter.app.getString(R.string.generic_network_error))
    }
}

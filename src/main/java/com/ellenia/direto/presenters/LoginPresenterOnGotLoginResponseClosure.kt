/*
 * Handles a failed login on the fragment by showing the failure message, hiding the loading
 * indicator, then running the email suggestion check.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.hashtagAcai.R

internal class LoginPresenterOnGotLoginResponseClosure(private val presenter: LoginPresenter) : ((LoginFragment) -> Unit) {
    override fun invoke(view: LoginFragment) {
        view.showMessage(presenter.app.getString(R.string.log_in_failed))
        view.hideLoading()
        view.checkEmailSuggestion()
    }
}

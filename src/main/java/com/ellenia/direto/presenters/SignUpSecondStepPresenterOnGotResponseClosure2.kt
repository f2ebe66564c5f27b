/*
 * A view callback that puts the duplicate-email message on the email field. The string is resolved
 * through the presenter's app context.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.hashtagAcai.R

internal class SignUpSecondStepPresenterOnGotResponseClosure2(private val presenter: SignUpSecondStepPresenter)
    : Function1<SignUpSecondStepFragment, Unit> {
    override fun invoke(it: SignUpSecondStepFragment) {
        it.setEmailError(presenter.app.getString(R.string.duplicate_email))
    }
}

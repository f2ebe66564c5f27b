/*
 * Sets the duplicate-email message as the email field error on the given sign-up second-step
 * fragment, reading the text through the presenter's app.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.hashtagAcai.R

internal class DuplicateEmailAction(private val presenter: SignUpSecondStepPresenter) : (SignUpSecondStepFragment) -> Unit {
    override fun invoke(fragment: SignUpSecondStepFragment) {
        fragment.setEmailError(
            presenter.app.getString(R.string.duplicate_email)
        )
    }
}

/*
 * A view callback that shows the generic error text in a snackbar. The string is resolved through
 * the presenter's app context.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.hashtagAcai.R

internal class SignUpSecondStepPresenterOnProcessLoginEmitClosure1x1x4x1(private val presenter: SignUpSecondStepPresenter)
    : Function1<SignUpSecondStepFragment, Unit> {
    override fun invoke(it: SignUpSecondStepFragment) {
        it.showSnackbar(presenter.app.getString(R.string.generic_error))
    }
}

/*
 * A view callback that puts the duplicate-document message on the document field. The string is
 * resolved through the presenter's app context.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.hashtagAcai.R

internal class SignUpSecondStepPresenterOnGotResponseClosure(private val presenter: SignUpSecondStepPresenter)
    : Function1<SignUpSecondStepFragment, Unit> {
    override fun invoke(it: SignUpSecondStepFragment) {
        it.setDocumentError(presenter.app.getString(R.string.duplicate_document))
    }
}

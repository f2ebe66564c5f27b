/*
 * Sets the duplicate-document message as the document field error on the given sign-up second-step
 * fragment when invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.hashtagAcai.R

internal class DuplicateDocumentAction(private val presenter: SignUpSecondStepPresenter) : (SignUpSecondStepFragment) -> Unit {
    override fun invoke(fragment: SignUpSecondStepFragment) {
        fragment.setDocumentError(
            presenter.app.getString(R.string.duplicate_document)
        )
    }
}

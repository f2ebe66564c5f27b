/*
 * Shows the generic error message in a snackbar on the given fragment, reading the text through
 * the presenter's app each time it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.hashtagAcai.R

internal class GenericErrorAction(private val presenter: SignUpSecondStepPresenter) : (SignUpSecondStepFragment) -> Unit {
    override fun invoke(fragment: SignUpSecondStepFragment) {
        fragment.showSnackbar(
            presenter.app.getString(R.string.generic_error)
        )
    }
}

/*
 * Shows the generic error text on the fragment, reading the string through the presenter's app.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.hashtagAcai.R

internal class ZipCodePresenterProcessZipOnErrorClosure3x1(val presenter: ZipCodePresenter) : (ZipCodeFragment) -> Unit {
    override fun invoke(fragment: ZipCodeFragment) {
        fragment.showError(
            presenter.app.getString(R.string.generic_error)
        )
    }
}

/*
 * Shows the invalid-zip text on the fragment, the same message onSearchZip shows for a code that
 * is too short.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.hashtagAcai.R

internal class ZipCodePresenterProcessZipOnNextClosure3x2(val presenter: ZipCodePresenter) : (ZipCodeFragment) -> Unit {
    override fun invoke(fragment: ZipCodeFragment) {
        fragment.showInvalidZip(
            presenter.app.getString(R.string.invalid_zip)
        )
    }
}

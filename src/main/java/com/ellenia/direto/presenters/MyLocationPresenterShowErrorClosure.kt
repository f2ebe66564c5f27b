/*
 * Handles an error on a MyLocationFragment: shows the generic error text from the presenter's app,
 * empties the fragment's address list, then hides progress.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.hashtagAcai.R

internal class MyLocationPresenterShowErrorClosure(private val presenter: MyLocationPresenter) : (MyLocationFragment) -> Unit {
    override fun invoke(fragment: MyLocationFragment) {
        fragment.showMessage(presenter.app.getString(R.string.generic_error))
        // The other generic-error callback leaves the fragment's addresses in place; this one
        // clears them.
        fragment.clearAddresses()

        fragment.hideProgress()
    }
}

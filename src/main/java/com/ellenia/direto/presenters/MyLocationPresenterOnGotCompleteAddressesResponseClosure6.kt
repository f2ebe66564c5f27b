/*
 * Reports a failure on a MyLocationFragment by showing the generic error text, which is resolved
 * through the presenter's app, and then hiding progress.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.hashtagAcai.R

internal class MyLocationPresenterOnGotCompleteAddressesResponseClosure6(private val presenter: MyLocationPresenter) : (MyLocationFragment) -> Unit {
    override fun invoke(view: MyLocationFragment) {
        view.showMessage(presenter.app.getString(R.string.generic_error))
        view.hideProgress()
    }
}

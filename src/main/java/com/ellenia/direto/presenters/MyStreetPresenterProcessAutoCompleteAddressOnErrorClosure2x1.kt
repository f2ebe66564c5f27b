/*
 * Shows the generic network error on the street fragment and hides its progress indicator, using
 * the presenter only for the string lookup.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.hashtagAcai.R

internal class MyStreetPresenterProcessAutoCompleteAddressOnErrorClosure2x1(val presenter: MyStreetPresenter) : Function1<MyStreetFragment, Unit> {
    override fun invoke(fragment: MyStreetFragment) {
        fragment.showMessage(presenter.app.getString(R.string.generic_network_error))
        fragment.hideProgress()
    }
}

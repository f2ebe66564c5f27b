/*
 * Shows the no_address_found message on the street fragment, using the presenter only to look up
 * the string.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.hashtagAcai.R

internal class MyStreetPresenterOnGotAutoCompleteResponseClosure2(val presenter: MyStreetPresenter) : Function1<MyStreetFragment, Unit> {
    override fun invoke(fragment: MyStreetFragment) {
        fragment.showMessage(presenter.app.getString(R.string.no_address_found))
    }
}

package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.hashtagAcai.R

class ShowErrorAction(val presenter: MyLocationPresenter) : (MyLocationFragment) -> Unit {
    override fun invoke(fragment: MyLocationFragment) {
        fragment.showMessage(presenter.app.getString(R.string.generic_error))
        fragment.hideLoading()
        fragment.showErrorState()
    }
}

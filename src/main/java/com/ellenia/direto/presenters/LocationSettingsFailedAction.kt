/*
 * Action that asks the location fragment to show a retry snackbar whose action is tied back to the
 * given presenter.
 */
package com.ellenia.direto.presenters

import app.profile.PresenterAction
import com.ellenia.direto.fragments.MyLocationFragment

class LocationSettingsFailedAction(val presenter: MyLocationPresenter) : (MyLocationFragment) -> Unit {
    override fun invoke(fragment: MyLocationFragment) {
        fragment.showRetrySnackbar(PresenterAction(presenter, 0))
    }
}

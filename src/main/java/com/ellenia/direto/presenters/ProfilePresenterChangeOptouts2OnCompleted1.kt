/*
 * View action that hides the profile fragment's progress indicator when run against it.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal object ProfilePresenterChangeOptouts2OnCompleted1 : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.hideProgress()
    }
}

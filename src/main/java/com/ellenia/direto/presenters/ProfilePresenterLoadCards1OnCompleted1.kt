/*
 * View action that hides the fragment's progress indicator once the cards load completes.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal object ProfilePresenterLoadCards1OnCompleted1 : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.hideProgress()
    }
}

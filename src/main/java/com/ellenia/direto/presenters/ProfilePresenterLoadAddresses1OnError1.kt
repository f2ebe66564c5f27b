/*
 * View action run after a failed address load. It shows a connection error whose retry callback
 * reloads the addresses through the presenter.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal class ProfilePresenterLoadAddresses1OnError1(
    private val error: Throwable,
    private val presenter: ProfilePresenter,
) : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.showConnectionError(ProfilePresenterLoadAddresses1OnError11(presenter))
    }
}

/*
 * Retry callback that reloads the addresses through the presenter it holds.
 */
package com.ellenia.direto.presenters

internal class ProfilePresenterLoadAddresses1OnError11(
    private val presenter: ProfilePresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.loadAddresses()
    }
}

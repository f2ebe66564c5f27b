/*
 * Callback with no arguments that reloads the opt-outs through the presenter it holds.
 */
package com.ellenia.direto.presenters

internal class ProfilePresenterChangeOptouts2OnError11(
    private val presenter: ProfilePresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.loadOptouts()
    }
}

/*
 * Retry callback that runs the presenter's user load again when invoked.
 */
package com.ellenia.direto.presenters

class LoadUserRetry(private val presenter: ProfilePresenter): (() -> Unit) {
    override fun invoke() {
        presenter.loadUser()
    }
}

/*
 * Retry callback that loads the user again by calling presenter.loadUser.
 */
package com.ellenia.direto.presenters

internal class LoadUserErrorRetry(private val presenter: ProfilePresenter) : () -> Unit {
    override fun invoke() = presenter.loadUser()
}

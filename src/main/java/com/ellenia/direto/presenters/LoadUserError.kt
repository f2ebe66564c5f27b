/*
 * View action for a failed user load: it shows the fragment's connection error, with a retry that
 * calls presenter.loadUser again.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal class LoadUserError(
    private val error: Throwable,
    private val presenter: ProfilePresenter
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment
        fragment.showConnectionError(LoadUserErrorRetry(presenter))
    }
}

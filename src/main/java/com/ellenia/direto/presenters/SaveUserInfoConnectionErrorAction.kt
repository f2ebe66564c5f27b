/*
 * View action for a connection failure while saving user info, whose offered retry reloads the
 * user through LoadUserRetry.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

class SaveUserInfoConnectionErrorAction(private val error: Throwable, private val presenter: ProfilePresenter): ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        p1.showConnectionError(LoadUserRetry(presenter))
    }
}

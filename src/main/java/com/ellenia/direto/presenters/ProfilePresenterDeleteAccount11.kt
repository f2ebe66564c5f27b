/*
 * View action that passes a stored message string to the fragment's showMessage.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment

internal class ProfilePresenterDeleteAccount11(
    private val value: String,
) : Function1<ProfileFragment, Unit> {
    override fun invoke(view: ProfileFragment) {
        view.showMessage(value)
    }
}

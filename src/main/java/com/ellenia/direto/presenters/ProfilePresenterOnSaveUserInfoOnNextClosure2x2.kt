/*
 * Shows the info-saved text through the fragment's showMessage, reading the string from the
 * presenter's context rather than the fragment's.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.hashtagAcai.R

internal class ProfilePresenterOnSaveUserInfoOnNextClosure2x2(private val presenter: ProfilePresenter) : (ProfileFragment) -> Unit {

    override fun invoke(fragment: ProfileFragment) {
        fragment.showMessage(presenter.context.getString(R.string.info_saved))
    }
}

/*
 * View action that confirms a successful user-info save with the info_saved string, looked up
 * through the presenter's context.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.hashtagAcai.R

class SaveUserInfoSuccessAction(private val presenter: ProfilePresenter) : ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        p1.showMessage(presenter.context.getString(R.string.info_saved))
    }
}

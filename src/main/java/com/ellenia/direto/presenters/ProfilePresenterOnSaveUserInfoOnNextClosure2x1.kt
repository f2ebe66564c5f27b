/*
 * Turns a save-user-info response into an error shown on a user-info row. The codes
 * document_duplicate and email_duplicate put the message on the first row of the matching type.
 * Any other code is passed back through the presenter as a SaveUserInfoErrorAction, which flags
 * the first row of the list and resolves its own message.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter.UserInfoTypes
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.hashtagAcai.R

internal class ProfilePresenterOnSaveUserInfoOnNextClosure2x1(
        private val response: BasicResponse,
        private val infoValues: List<UserInfoValues>,
        private val presenter: ProfilePresenter
)
    : (ProfileFragment) -> Unit {

    override fun invoke(fragment: ProfileFragment) {
        // The message falls back to the generic error text when the response has none; it is only
        // used by the two duplicate branches.
        val message = response.message ?: fragment.getString(R.string.generic_error)
        when (response.code) {
            "document_duplicate" -> {
                // If no row has the DOCUMENT type, nothing is shown at all.
                infoValues.firstOrNull { it.type == UserInfoTypes.DOCUMENT }?.also {
                    fragment.showUserInfoError(it, message)
                }
            }
            "email_duplicate" -> {
                infoValues.firstOrNull { it.type == UserInfoTypes.EMAIL }?.also {
                    fragment.showUserInfoError(it, message)
                }
            }
            else -> {
                // This goes through presenter.runOnView instead of using the fragment given here,
                // so the error is applied as a separate view action.
                presenter.runOnView(
                        SaveUserInfoErrorAction(
                                infoValues,
                                response
                        )
                )
            }
        }
    }
}

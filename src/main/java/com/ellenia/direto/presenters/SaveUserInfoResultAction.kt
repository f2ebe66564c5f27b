/*
 * Routes a failed user-info save by its response code: a duplicate document or email error goes to
 * the matching field, and any other code is handed to SaveUserInfoFailedAction through the
 * presenter.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.hashtagAcai.R

class SaveUserInfoResultAction(private val response: BasicResponse, private val infoValues: List<ProfileAdapter.UserInfoValues>, private val presenter: ProfilePresenter): ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        val message = response.message ?: p1.getString(R.string.generic_error)
        when(response.code) {
            "document_duplicate" -> {
                val info = infoValues.find { it.type == ProfileAdapter.UserInfoTypes.DOCUMENT }
                // If no field of that type was submitted, no error is shown.
                info?.let { p1.showUserInfoError(it, message) }
            }
            "email_duplicate" -> {
                val info = infoValues.find { it.type == ProfileAdapter.UserInfoTypes.EMAIL }
                info?.let { p1.showUserInfoError(it, message) }
            }
            else -> presenter.runOnView(SaveUserInfoFailedAction(infoValues, response))
        }
    }
}

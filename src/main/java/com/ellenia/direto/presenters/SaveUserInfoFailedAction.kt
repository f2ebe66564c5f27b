/*
 * View action that reports a failed user-info save against the first field, using the server
 * message or else the generic error string.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.hashtagAcai.R

class SaveUserInfoFailedAction(private val infoValues: List<ProfileAdapter.UserInfoValues>, private val response: BasicResponse): ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        // first() throws NoSuchElementException if the list is empty.
        val values = infoValues.first()
        val message = response.message ?: p1.getString(R.string.generic_error)
        p1.showUserInfoError(values, message)
    }
}

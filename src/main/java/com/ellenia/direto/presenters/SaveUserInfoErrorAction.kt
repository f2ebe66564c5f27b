package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.hashtagAcai.R

internal class SaveUserInfoErrorAction(private val infoValues: List<UserInfoValues>, private val response: BasicResponse)
    : (ProfileFragment) -> Unit {

    override fun invoke(fragment: ProfileFragment) {
        fragment.showUserInfoError(
                infoValues.first(),
                response.message ?: fragment.getString(R.string.generic_error)
        )
    }
}

/*
 * View action that shows an error on one user-info row. When the message is null, it falls back to
 * the generic error text read from the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.hashtagAcai.R

internal class SaveUserInfoErrorAction(private val values: UserInfoValues, private val message: String?)
    : (ProfileFragment) -> Unit {

    /**
     * Takes the first row of the list and the response message; first throws
     * NoSuchElementException if the list is empty.
     */
    constructor(infoValues: List<UserInfoValues>, response: BasicResponse) : this(infoValues.first(), response.message)

    override fun invoke(fragment: ProfileFragment) {
        fragment.showUserInfoError(
                values,
                message ?: fragment.getString(R.string.generic_error)
        )
    }
}

/*
 * View action that passes one user-info field's values and an error message to the fragment's
 * error display.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.fragments.ProfileFragment

class SaveUserInfoErrorAction(private val values: ProfileAdapter.UserInfoValues, private val message: String): ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        p1.showUserInfoError(values, message)
    }
}

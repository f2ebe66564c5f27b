/*
 * Factory function that builds a new default User on every call.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.User

internal object ProfilePresenterBkpUser2 : Function0<User> {
    override fun invoke() = User()
}

/*
 * Supplies a new UserRepository instance on each call, with nothing cached.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UserRepository

object UserRepositoryProvider : () -> UserRepository {

    override fun invoke(): UserRepository {
        return UserRepository()
    }
}

/*
 * Factory function object that builds a new UserRepository on each call.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UserRepository

internal object UserRepositoryFactory : () -> UserRepository {
    override fun invoke() =
        UserRepository()
}

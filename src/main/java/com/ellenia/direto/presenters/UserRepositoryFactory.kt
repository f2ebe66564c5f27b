/*
 * Creates a new UserRepository on every invoke, as a no-argument function.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UserRepository

internal object UserRepositoryFactory : Function0<UserRepository> {
  override fun invoke(): UserRepository = UserRepository()
}

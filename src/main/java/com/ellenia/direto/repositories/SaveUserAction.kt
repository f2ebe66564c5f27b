/*
 * Inserts the given user through the repository's user DAO when invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.User

class SaveUserAction(private val repository: UserRepository, private val user: User) : () -> Unit {

    override fun invoke() {
        repository.userDao.insert(user)
    }

}

/*
 * Copies the supplied values onto the logged-in user read from the repository's DAO, then saves
 * that user through runAsync with SaveUserAction. If no user is logged in, nothing happens.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.extensions.runAsync

class SetLoggedUserInfoAction(private val repository: UserRepository, private val firstName: String, private val lastName: String, private val email: String, private val phone: String, private val picture: String?) : () -> Unit {

    override fun invoke() {
        val loggedUser = repository.userDao.loggedUser()

        loggedUser?.let {
            it.fullName = firstName
            it.email = lastName
            it.document = email
            it.telephone = phone
            // A null picture keeps the stored value.
            it.birthDate = picture ?: it.birthDate

            runAsync(SaveUserAction(repository, it), null)
        }
    }

}

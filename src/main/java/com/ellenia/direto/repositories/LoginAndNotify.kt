/*
 * Saves a logged-in user through userDao, then runs the optional callback on the given context.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.User

import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

internal suspend fun UserRepository.loginAndNotify(
    user: User,
    ctx: CoroutineContext,
    callback: (suspend (User) -> Unit)?
) {
    userDao.insert(user)
    // The insert runs before the switch, so the user is stored when the callback runs. A null
    // callback only stores the user.
    withContext(ctx) {
        if (callback != null)
            callback(user)
    }
}

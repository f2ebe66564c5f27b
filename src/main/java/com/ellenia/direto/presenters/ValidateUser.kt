/*
 * Collects stored-user results: a failed result triggers logout through the view, while a
 * LoginWrapper with a user and both token values logs that user in and passes the initial value,
 * or the user, to the callback.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.LoginWrapper

internal suspend fun StoreParentPresenter.validateUser(callback: (Any) -> Unit) {
    val userRepo = userRepository.value
    userRepo.retrieveUser().collect { result ->
        if (result.isFailure) {
            runWithView { userRepo.logout(callback) }
        }
        (result.getOrNull() as LoginWrapper?)?.let {
            it.user?.let { user ->
                val tokenAccessToken = it.token?.token ?: return@collect
                val refreshToken = it.token?.accessToken ?: return@collect
                userRepo.login(user, tokenAccessToken, refreshToken, initial = { callback(it ?: user) })
            }
        }
    }
}

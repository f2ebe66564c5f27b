/*
 * Refreshes the stored access token. A session that is not logged in gets a new unlogged token
 * saved to preferences. A logged-in session re-fetches the user and logs in again with the
 * returned tokens.
 */
package com.ellenia.direto.usecases

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.repositories.UserRepository

object LoginUseCase {
    val userRepository: UserRepository by lazy { UserRepository() }


    /**
     * onDone runs only when a usable token arrives; on a failed or null result it is never called,
     * so the caller gets no signal.
     */
    suspend fun refreshAccessToken(onDone: () -> Unit) {
        if (!userRepository.isLoggedIn) {
            userRepository.getUnloggedAccessToken().observeValue { result ->
                val accessToken = result?.getOrNull()
                if (accessToken != null) {
                    AppPreferences.instance.putString("access_token", accessToken)
                    onDone()
                }
            }
        } else {
            userRepository.retrieveUser().collect { result ->
                val resultUser = result.getOrNull()
                if (resultUser != null) {
                    val user = resultUser.user ?: return@collect
                    val accessToken = resultUser.token?.token ?: return@collect
                    // The refresh token is read from token.accessToken and the access token from
                    // token.token; if the user or either token is missing, this emission ends
                    // without logging in.
                    val refreshToken = resultUser.token?.accessToken ?: return@collect
                    userRepository.login(user, accessToken, refreshToken)
                    onDone()
                }
            }
        }
    }

    @JvmStatic
    suspend fun refreshAccessTokenWithDefault() {
        return refreshAccessToken { }
    }
}

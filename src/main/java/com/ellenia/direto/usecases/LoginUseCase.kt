package com.ellenia.direto.usecases

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.repositories.UserRepository

object LoginUseCase {
    val userRepository: UserRepository by lazy { UserRepository() }


    suspend fun refreshAccessToken(onDone: () -> Unit) {
        if (!userRepository.isLoggedIn()) {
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
                    val user = resultUser.getUser() ?: return@collect
                    val accessToken = resultUser.getToken()?.getToken() ?: return@collect
                    val refreshToken = resultUser.getToken()?.getAccessToken() ?: return@collect
                    userRepository.loginUser(user, accessToken, refreshToken)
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

/*
 * Logs in through a social provider and emits one Result: the LoginResponse on success, or a
 * failure for an unsuccessful HTTP status or a thrown exception. The request body carries the
 * brand and, when set, the store, and the call runs on the IO dispatcher.
 */
package com.ellenia.direto.repositories

import android.accounts.NetworkErrorException
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.utils.AppSettings
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun UserRepository.socialLogin(
    provider: String,
    token: String,
    userId: String
): Flow<Result<LoginResponse>> = flow {
    try {
        val body = JsonObject()
        body.addProperty("brand_encoded", AppSettings.brandEncoded)
        AppSettings.storeEncoded?.let { body.addProperty("store_encoded", it) }

        val response = withContext(Dispatchers.IO) {
            // Only the exact string "google" selects Google; any other provider value goes to the
            // Facebook endpoint.
            if (provider == "google") {
                webservices.googleLogin(token, userId, body)
            } else {
                webservices.facebookLogin(token, userId, body)
            }
        }

        if (response.isSuccessful) {
            // A successful response with a null body completes the flow without emitting.
            val result = response.body() ?: return@flow
            emit(Result.success(result))
        } else {
            emit(Result.failure(NetworkErrorException()))
        }
    } catch (e: Exception) {
        emit(Result.failure(e))
    }
}

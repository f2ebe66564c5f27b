/*
 * Emits at most one Result for the current user. It is a failure when the user is not logged in,
 * when the HTTP status is unsuccessful or when the call throws, and otherwise a success holding
 * the body's data. The request runs on the IO dispatcher.
 */
package com.ellenia.direto.repositories

import android.accounts.NetworkErrorException
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.wrapper.LoginWrapper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Fetches the current user's information.
 */
fun UserRepository.retrieveUser(): Flow<Result<LoginWrapper>> = flow {
    // Without a stored store value, the flow completes with no emission.
    val storeEncoded = AppSettings.storeEncoded ?: return@flow
    val clientId = DeliveryApplication.instance.getString(R.string.api_client_id)

    if (!isLoggedIn) {
        emit(Result.failure(Exception("Not logged")))
        return@flow
    }

    try {
        val response = withContext(Dispatchers.IO) {
            webservices.retrieveUser(AppSettings.brandEncoded, storeEncoded, clientId)
        }
        if (response.isSuccessful) {
            // A successful response with no body or data also ends without emitting.
            val loginWrapper = response.body()?.data ?: return@flow
            emit(Result.success(loginWrapper))

        } else {
            emit(Result.failure(NetworkErrorException()))
        }
    } catch (e: Exception) {
        emit(Result.failure(e))
    }
}

/*
 * Runs the second login step as a cold flow on UserRepository. Each collection builds brand and
 * store parameters, calls fetchSecondStepResponse on the IO dispatcher, and emits at most one
 * Result, turning thrown exceptions and unsuccessful responses into failures.
 */
package com.ellenia.direto.repositories

import android.accounts.NetworkErrorException

import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.utils.AppSettings
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UserRepository.secondStepLoginFlow(
    provider: String,
    token: String,
    name: String,
    email: String,
    phone: String,
    document: String,
    optIn: Boolean,
    payload: String
): Flow<Result<LoginResponse>> = flow {


    val result: Result<LoginResponse> = try {
        val brandParams = JsonObject().apply {
            addProperty("brand_encoded", AppSettings.brandEncoded)
            // store_encoded is added only when AppSettings.storeEncoded is non-null, while
            // brand_encoded is always sent.
            AppSettings.storeEncoded?.run {
                addProperty("store_encoded", this)
            }
        }

        val response = withContext(Dispatchers.IO) {
            this@secondStepLoginFlow.fetchSecondStepResponse(
                provider,
                token,
                name,
                email,
                phone,
                document,
                optIn,
                payload,
                brandParams
            )
        }
        if (response.isSuccessful) {
            // a successful response without body ends the flow without emitting
            Result.success(response.body() ?: return@flow)
        } else {
            // The HTTP status and error body are dropped, leaving a NetworkErrorException without
            // a message.
            Result.failure(NetworkErrorException())
        }

    } catch (e: Exception) {
        Result.failure<LoginResponse>(e)
    }
    // emit sits outside the try, so exceptions thrown by the collector are not wrapped into a
    // Result.
    emit(result)
}

/*
 * Sends the second signup step to the Google or Facebook web service, based on the provider
 * string.
 */
package com.ellenia.direto.repositories

import com.google.gson.JsonObject

internal suspend fun UserRepository.fetchSecondStepResponse(
    provider: String,
    token: String,
    name: String,
    email: String,
    phone: String,
    document: String,
    optIn: Boolean,
    payload: String,
    brandParams: JsonObject
) = if (provider == "google") {
    // Only the exact string "google" takes this branch. Any other provider, including unknown
    // ones, goes to the Facebook call. optIn is sent as "true" or "false".
    this.webservices.googleSecondStep(
        token,
        "google",
        name,
        email,
        phone,
        document,
        optIn.toString(),
        payload,
        brandParams
    )
} else {
    this.webservices.facebookSecondStep(
        token,
        name,
        email,
        phone,
        document,
        optIn.toString(),
        payload,
        brandParams
    )
}

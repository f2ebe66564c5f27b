/*
 * Asks the web service for a user by social id and access token, sending AppSettings.brandEncoded.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.utils.AppSettings

internal suspend fun UserRepository.retrieveUserResponse(
    socialId: String,
    accessToken: String
) = this
    .webservices
    .retrieveUser(
        AppSettings.brandEncoded,
        socialId,
        accessToken
    )

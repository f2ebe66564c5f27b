/*
 * Gson model holding up to three token strings from a JSON reply; any missing key stays null.
 */
package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("token") val token: String? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null
)

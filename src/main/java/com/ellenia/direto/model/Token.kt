package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("token") val token: String?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?
)

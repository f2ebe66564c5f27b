/*
 * Payload of a login reply, read by Gson; status, token and user are nullable, so absent keys
 * leave them null.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.Token
import com.ellenia.direto.model.entity.User
import com.google.gson.annotations.SerializedName

data class LoginWrapper(

    @SerializedName("status") var status: String?,
    @SerializedName("token") var token: Token?,
    @SerializedName("user") var user: User?
)

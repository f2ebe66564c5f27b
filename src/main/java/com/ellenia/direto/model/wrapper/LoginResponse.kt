/*
 * Gson reads a login reply into this class: status and message fill members overridden from
 * BaseResponseOld, and data holds a LoginWrapper.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class LoginResponse(

    @SerializedName("data") var data: LoginWrapper?,
    @SerializedName("code") var code: String,

    @SerializedName("status") override val statusString: String,
    @SerializedName("message") override val message: String?

) : BaseResponseOld()

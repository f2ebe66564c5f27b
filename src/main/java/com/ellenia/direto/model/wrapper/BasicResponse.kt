/*
 * Old-style response with only status, message and code; statusType comes from BaseResponseOld.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("status") override val statusString: String,
    @SerializedName("message") override val message: String?,
    @SerializedName("code") val code: String?
) : BaseResponseOld()

/*
 * Gson maps a sign-up reply: login data, an optional code, status and message.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
        @SerializedName("data") var data: LoginWrapper?,
        @SerializedName("code") var code: String?,
        @SerializedName("status") override val statusString: String,
        @SerializedName("message") override val message: String?
) : BaseResponseOld() {
    /**
     * Code strings naming the duplicate document and duplicate email cases; they are var, so any
     * caller can reassign them.
     */
    companion object {
        var CODE_DUPLICATE_DOCUMENT = "document_duplicate"
        var CODE_DUPLICATE_EMAIL = "email_duplicate"
    }
}

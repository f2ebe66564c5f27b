/*
 * Binds the account-deletion reply to BaseResponseOld. The top-level status and optional message
 * override the base members, while data holds a DeletedAccountData that may carry its own message.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class DeletedAccountResponse(
    @SerializedName("status")
    override var statusString: String,
    @SerializedName("message")
    override var message: String?,
    @SerializedName("data")
    var data: DeletedAccountData?
) : BaseResponseOld() {
    override fun toString(): String {
        return "DeletedAccountResponse(statusString=$statusString, message=$message, data=$data)"
    }
}

/*
 * Binds a drop-off reply to BaseResponseOld with all fields read-only. Unlike its sibling
 * responses, message is declared non-null, and data holds the DropOffItems payload.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class DropOffResponse(
    @SerializedName("status")
    override val statusString: String, @SerializedName("message") override val message: String,
    @SerializedName("data") val data: DropOffItems?
) : BaseResponseOld() {
    override fun toString(): String {
        return "DropOffResponse(statusString=$statusString, message=$message, data=$data)"
    }
}

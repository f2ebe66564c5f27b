/*
 * Binds a status, message and data reply to BaseResponseOld, where data is a plain nullable String
 * rather than a nested object. Only statusString is read-only.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class ItemResponse(
    @SerializedName("status")
    override val statusString: String,
    @SerializedName("message")
    override var message: String?,
    @SerializedName("data")
    var data: String?
) : BaseResponseOld() {
    override fun toString(): String {
        return "ItemResponse(statusString=$statusString, message=$message, data=$data)"
    }
}

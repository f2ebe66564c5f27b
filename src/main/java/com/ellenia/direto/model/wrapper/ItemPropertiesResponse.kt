/*
 * Binds the "status", "message" and "data" JSON keys to a BaseResponseOld subclass whose data is a
 * nullable PropertiesList. All three fields are reassignable vars.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class ItemPropertiesResponse(
    @SerializedName("status")
    override var statusString: String,
    @SerializedName("message")
    override var message: String?,
    @SerializedName("data")
    var data: PropertiesList?
) : BaseResponseOld() {
    override fun toString(): String {
        return "ItemPropertiesResponse(statusString=$statusString, message=$message, data=$data)"
    }
}

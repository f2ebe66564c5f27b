/*
 * Binds a status, message and data reply to a BaseResponseOld subclass carrying nullable
 * ContactChannels. Here statusString is a read-only val, so it cannot be reassigned after parsing.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.ContactChannels
import com.google.gson.annotations.SerializedName

data class ContactChannelsResponse(
    @SerializedName("status")
    override val statusString: String,
    @SerializedName("message")
    override var message: String?,
    @SerializedName("data")
    var data: ContactChannels?
) : BaseResponseOld() {
    override fun toString(): String {
        return "ContactChannelsResponse(statusString=$statusString, message=$message, data=$data)"
    }
}

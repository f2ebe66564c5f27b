/*
 * Gson-mapped message with id, text and read flag; a missing "read" stays false.
 */
package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

class UserMessage {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("message")
    var message: String? = null

    @JvmField
    @SerializedName("read")
    var read: Boolean = false
}

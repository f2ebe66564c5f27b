/*
 * Holds the nullable "message" text that DeletedAccountResponse nests under its data key.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class DeletedAccountData(
    @SerializedName("message")
    var message: String?
) {
    override fun toString(): String {
        return "DeletedAccountData(message=$message)"
    }
}

/*
 * Binds the JSON keys "status", "message" and "data" to a BaseResponseOld subclass through Gson
 * field names. The data payload is a nullable CategoriesList, and toString prints all three
 * fields.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("status")
    override var statusString: String,
    @SerializedName("message")
    override var message: String?,
    @SerializedName("data")
    var data: CategoriesList?
) : BaseResponseOld() {
    override fun toString(): String {
        return "CategoriesResponse(statusString=$statusString, message=$message, data=$data)"
    }
}

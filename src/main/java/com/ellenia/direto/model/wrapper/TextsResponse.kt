/*
 * Gson reply pairing a nullable status string with a TextsWrapper payload, outside
 * BaseResponseOld.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class TextsResponse(
    @SerializedName("status") var status: String?,
    @SerializedName("data") var data: TextsWrapper?
)

/*
 * A text plus its styles. Gson maps "bold" and "storeColor" to the enum constants through their
 * SerializedName.
 */
package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

data class CustomText(
    @SerializedName("text") val text: String = "",
    @SerializedName("styles") val styles: List<CustomTextStyle> = emptyList()
) {
    enum class CustomTextStyle {
        @SerializedName("bold") Bold,
        @SerializedName("storeColor") StoreColor
    }
}

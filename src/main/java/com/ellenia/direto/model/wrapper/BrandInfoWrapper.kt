/*
 * Brand payload: the brand itself and an API base URL, both nullable.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Brand
import com.google.gson.annotations.SerializedName

data class BrandInfoWrapper(
    @SerializedName("brand") val brand: Brand?,
    @SerializedName("api_base_url") val apiBaseUrl: String?
)

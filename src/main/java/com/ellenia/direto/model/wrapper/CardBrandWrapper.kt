/*
 * Card brand name, its image and whether it is accepted online, each nullable.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class CardBrandWrapper(
    @SerializedName("brand") val brand: String?,
    @SerializedName("card_brand_image") val card_brand_image: String?,
    @SerializedName("online_acceptance") val online_acceptance: Boolean?
)

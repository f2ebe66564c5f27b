/*
 * One payment option as the API lists it. enabled defaults to true and the other flags to false;
 * selected is the only mutable field.
 */
package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = true,
    @SerializedName("ask_for_change") val askForChange: Boolean? = false,
    @SerializedName("selected") var selected: Boolean? = false
)

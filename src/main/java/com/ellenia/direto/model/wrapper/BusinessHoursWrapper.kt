/*
 * Holds the business_hours list; null when the key is absent.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.BusinessHour
import com.google.gson.annotations.SerializedName

data class BusinessHoursWrapper(
    @SerializedName("business_hours") val business_hours: List<BusinessHour>?
)

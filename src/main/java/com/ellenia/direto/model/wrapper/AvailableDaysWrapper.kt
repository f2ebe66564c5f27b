/*
 * Gson-mapped holder for the nullable list under the "available_days" JSON key.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.AvailableDay
import com.google.gson.annotations.SerializedName

data class AvailableDaysWrapper(
        @SerializedName(value = "available_days") var available_days: List<AvailableDay>?
)

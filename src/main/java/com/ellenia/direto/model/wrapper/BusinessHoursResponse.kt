/*
 * Old-style status envelope whose nullable data holds the business hours.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class BusinessHoursResponse(
    @SerializedName("status") override val statusString: String,
    @SerializedName("message") override val message: String?,
    @SerializedName("data") val data: BusinessHoursWrapper?
) : BaseResponseOld()

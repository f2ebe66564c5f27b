/*
 * Old-style status envelope whose nullable data holds the online payment data.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class CardsResponse(
    @SerializedName("status") override val statusString: String,
    @SerializedName("message") override val message: String?,
    @SerializedName("data") val data: OnlinePayments?
) : BaseResponseOld()

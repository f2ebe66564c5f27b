/*
 * Old-style status envelope around a nullable BrandInfoWrapper payload.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class BrandInfoResponse(
    @SerializedName("status") override val statusString: String,
    @SerializedName("message") override val message: String?,
    @SerializedName("data") val data: BrandInfoWrapper?
) : BaseResponseOld()

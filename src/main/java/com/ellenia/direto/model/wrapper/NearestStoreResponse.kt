/*
 * Gson reads status and message into members overridden from BaseResponseOld, and data into a
 * nullable StoreWrapper.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class NearestStoreResponse(

    @SerializedName("status") override val statusString: String,
    @SerializedName("message") override var message: String?,
    @SerializedName("data") var data: StoreWrapper?

) : BaseResponseOld()

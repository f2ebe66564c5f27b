/*
 * Gson maps a reply's status, message and data keys; status and message override BaseResponseOld
 * members.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(
    @SerializedName("status") override var statusString: String,
    @SerializedName("message") override var message: String?,
    @SerializedName("data") var data: PaymentMethodsList?
) : BaseResponseOld()

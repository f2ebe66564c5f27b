/*
 * Gson holder for SubmitOrderResponse "data": a numeric transaction_result, the order and missing
 * fields, all nullable.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class SubmitOrderWrapper(
    @SerializedName("transaction_result") var transaction_result: Int?,
    @SerializedName("order") var order: Order?,
    @SerializedName("fields") var fields: List<MissingField>?
)

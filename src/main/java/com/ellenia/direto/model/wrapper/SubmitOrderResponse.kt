/*
 * Gson-mapped result of submitting an order, with "data" holding the submission details and title,
 * pretty_message and description defaulting to null.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class SubmitOrderResponse(
    @SerializedName("code") var code: String?,
    @SerializedName("data") var data: SubmitOrderWrapper?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("pretty_message") val prettyMessage: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("message") override val message: String?,
    @SerializedName("status") override val statusString: String
) : BaseResponseOld() {

    /**
     * String values that the "code" field can be compared against; as plain vals rather than
     * const, Java reaches them through Companion getters.
     */
    companion object {
        val CODE_NEED_BILLING_ADDRESS = "need_billing_address"
        val INCOMPLETE_USER_INFO = "user_missing_information"
        val INCOMPLETE_USER_INFO_PIX = "need_more_info_pix_payment"
        val UNAVAIBLE_ITEMS = "unavailable_items"
        val DELIVERY_FEE_HAS_CHANGED = "fee_mismatch"
        val GENERIC = "generic"

    }
}

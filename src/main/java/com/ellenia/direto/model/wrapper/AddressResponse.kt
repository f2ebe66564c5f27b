/*
 * Gson-mapped address reply that extends BaseResponseOld, which takes its status and message from
 * the JSON. The optional "code" string is turned into an enum that callers can branch on.
 */
package com.ellenia.direto.model.wrapper

import com.google.gson.annotations.SerializedName

data class AddressResponse(
        @SerializedName("status") override var statusString: String,
        @SerializedName("message") override var message: String?,
        @SerializedName("data") var data: AddressWrapper?,
        @SerializedName("code") var rawCode: String?
) : BaseResponseOld() {

    enum class Code(val rawValue: String) {
        OtherStoreCanDeliver("other_store_can_deliver"),
        ZipCodeInactive("failed_inactivated_zipcode"),
        MoreInfoNeeded("more_info_needed"),
        None("none")
    }

    /**
     * Checks rawCode against each Code's rawValue. A null or unknown code falls to None, and so
     * does "none". For example, "failed_inactivated_zipcode" gives ZipCodeInactive.
     */
    val failCode: Code
        get() {
            return when (rawCode) {
                Code.OtherStoreCanDeliver.rawValue -> Code.OtherStoreCanDeliver
                Code.ZipCodeInactive.rawValue -> Code.ZipCodeInactive
                Code.MoreInfoNeeded.rawValue -> Code.MoreInfoNeeded
                else -> Code.None
            }
        }
}

/*
 * Keyed text value of a store, mapped by Gson; Keys holds the keys looked up elsewhere.
 */
package com.ellenia.direto.model.entity

import com.google.gson.annotations.SerializedName

data class Text(
    @JvmField var uid: Long? = null,
    @SerializedName("stores_id") var storeId: Long? = null,
    @SerializedName("key") var key: String = "",
    @SerializedName("value") var value: String = ""
) {
    /**
     * Constant names need not match the stored key strings, so lookups must use these values.
     */
    object Keys {
        const val InTransit = "left_to_deliver_in_checkout_done"
        const val IsBeingPrepared = "is_being_prepared"
        const val WaitingApproval = "pos_checkout_waiting_approval"
        const val Menu = "menu"
    }
}

/*
 * Holds the checkout's payment choice in mutable, parcelable fields. It starts as an offline
 * payment with no method chosen. coordinates is written to the parcel as a raw value, so its map
 * values must be types a Parcel can write.
 */
package com.ellenia.direto.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.ellenia.direto.model.entity.Address
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

// What the checkout sends as "payment" with the order.
@SuppressLint("ParcelCreator")
@Parcelize
data class PaymentOrder(
    var paymentType: PaymentType = PaymentType.Offline,
    var isPix: Boolean = false,
    var paymentMethodId: Long? = null,
    var name: String? = null,
    var requiredChange: String? = null,
    var noNeedChange: Boolean? = null,
    var needChange: Boolean = false,
    var saveCard: Int = 0,
    var googlePayToken: String? = null,
    var card: Card? = null,
    var installments: Int? = null,
    var installment: Int? = null,
    var address: Address? = null,
    var coordinates: @RawValue Map<String, Any>? = null
) : Parcelable {

    /**
     * The same value as paymentMethodId, under another name.
     */
    val id: Long? get() = paymentMethodId

    /**
     * Each constant carries its lower-case value, "online" or "offline", in type.
     */
    enum class PaymentType(val type: String) {
        Online("online"),
        Offline("offline")
    }
}

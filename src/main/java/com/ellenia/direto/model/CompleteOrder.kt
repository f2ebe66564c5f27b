/*
 * Carries the full order the API returns, exposes it through the BasicOrder contract, and reduces
 * it to the Order summary kept for the list. Every JSON field is nullable except couponName, which
 * defaults to an empty string. The overrides pass fields through unchanged, except status, which
 * turns null into an empty string. toOrder passes eleven fields by position, so their order must
 * match Order's constructor. Items, store, address, voucher and the other payment details are not
 * carried over.
 */
package com.ellenia.direto.model

import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ExtraPaymentData
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Voucher
import com.google.gson.annotations.SerializedName

// An order with all its details, as the order screen loads it from the API.
class CompleteOrder(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("status") val statusString: String? = null,
    @SerializedName("status_reason") val statusReason: String? = null,
    @SerializedName("cancelled_by_user") val cancelledByUser: Boolean? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean? = null,
    @SerializedName("stores_id") val storeId: Long? = null,
    @SerializedName("store") val store: Store? = null,
    @SerializedName("address") val address: Address? = null,
    @SerializedName("items") val items: List<Item>? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("observation") val observation: String? = null,
    @SerializedName("subtotal") val subtotal: Double? = null,
    @SerializedName("discount") val discount: Double? = null,
    @SerializedName("delivery_fee") val deliveryFee: Double? = null,
    @SerializedName("total") val totalPrice: Double? = null,
    @SerializedName("is_takeout") val takeout: Boolean? = null,
    @SerializedName("scheduled_date") val scheduledDate: String? = null,
    @SerializedName("scheduled_timestamp") val scheduledTimestamp: Long? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("is_online_payment") val isOnlinePayment: Boolean? = null,
    @SerializedName("payment_name") val paymentName: String? = null,
    @SerializedName("payment_method_index") val paymentMethodIndex: Int? = null,
    @SerializedName("payment_data") val paymentData: ExtraPaymentData? = null,
    @SerializedName("split") val split: Int? = null,
    @SerializedName("split_rate") val splitRate: Double? = null,
    @SerializedName("installment_value") val installmentValue: Double? = null,
    @SerializedName("card_last_numbers") val cardLastNumbers: String? = null,
    @SerializedName("coupon_name") val couponName: String = "",
    @SerializedName("can_be_repeated") val canBeRepeated: Boolean? = null,
    @SerializedName("loyalty_program") val loyaltyProgram: LoyaltyProgram? = null,
    @SerializedName("tracking_url") val trackingUrl: String? = null,
    @SerializedName("voucher") val voucher: Voucher? = null,
    @SerializedName("delivery_id") val deliveryId: Long? = null
) : BasicOrder() {

    // Callers never get null here; a missing status reads as an empty string.
    override val status: String get() = statusString ?: ""

    // The raw created string, unformatted, and null when the JSON lacks it.
    override fun getDateString(): String? = created

    // The order total, not the subtotal; discount and delivery fee aren't added here.
    override fun getPrice(): Double? = totalPrice

    // Read from is_deleted, separately from cancelled_by_user, which backs canceledByUser.
    override val canceled: Boolean? get() = isDeleted

    override val canceledByUser: Boolean? get() = cancelledByUser

    override fun getExtraPaymentData(): ExtraPaymentData? = paymentData

    // Null when the JSON has no is_takeout, which callers must tell apart from false.
    override val isTakeout: Boolean? get() = takeout

    // The scheduled_date string; scheduledTimestamp isn't used for this.
    override fun getScheduleTime(): String? = scheduledDate

    // the summary the order list keeps in the database
    fun toOrder(): Order = Order(id, statusString, statusReason, cancelledByUser, storeId, totalPrice, created,
        scheduledDate, isDeleted, takeout, paymentData)
}

/*
 * Parcelable store settings mapped by Gson: currency and colors as non-null strings that default
 * to empty, plus optional checkout options such as scheduled orders, payment settings, a
 * free-delivery threshold and a cash discount. uid carries no serialized name.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class StoreSettings(
    var uid: Long? = null,
    @SerializedName("currency") var currency: String = "",
    @SerializedName("primary_color") var primaryColor: String = "",
    @SerializedName("secondary_color") var secondaryColor: String = "",
    @SerializedName("font_color") var fontColor: String = "",
    @SerializedName("background_color") var backgroundColor: String = "",
    @SerializedName("accept_scheduled_orders") var acceptScheduledOrders: Int? = null,
    @SerializedName("show_user_document_invoice") var showUserDocumentInvoice: Boolean? = null,
    @SerializedName("only_scheduled_orders") var onlyScheduledOrders: Int? = null,
    @SerializedName("google_pay_enabled") var googlePayEnabled: Boolean? = null,
    @SerializedName("google_pay_merchant_id") var googlePayMerchantId: String? = null,
    @SerializedName("free_delivery_minimum_order") var freeDeliveryMinimumOrder: Double? = null,
    @SerializedName("show_underage_notification") var showUnderageNotification: Boolean? = null,
    @SerializedName("discount_for_cash_payment") var discountForCashPayment: Double? = null,
    @SerializedName("enable_post_checkout_eta") var enablePostCheckoutEta: Boolean? = null,
    @SerializedName("apply_minimum_order_to_takeout") var applyMinimumOrderToTakeout: Boolean = false
) : Parcelable

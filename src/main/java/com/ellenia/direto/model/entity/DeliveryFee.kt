/*
 * Parcelable delivery fee rule mapped by Gson, plus the logic that prices it. calculateFee picks a
 * mode by priceType: "percent" takes a share of the subtotal clamped by minPrice and maxPrice,
 * while any other type uses a flat price that can switch once free_delivery_timeout has passed.
 * isFree follows the same flat-price path, so a percent fee is never reported free.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("ParcelCreator")
@Parcelize
data class DeliveryFee(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("price_percent") var pricePercent: Double? = null,
    @SerializedName("price_type") var priceType: String? = null,
    @SerializedName("price_without_free_delivery_timeout") var priceWithoutFreeDeliveryTimeout: Double? = null,
    @SerializedName("min_price") var minPrice: Double? = null,
    @SerializedName("max_price") var maxPrice: Double? = null,
    @SerializedName("min_radius") var minRadius: Int? = null,
    @SerializedName("max_radius") var maxRadius: Int? = null,
    @SerializedName("min_waiting_time") var minWaitingTime: Int? = null,
    @SerializedName("max_waiting_time") var maxWaitingTime: Int? = null,
    @SerializedName("formatted_estimated_time") var formattedEstimatedTime: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("polygon") var polygon: String? = null,
    @SerializedName("store_id") var storeId: Long? = null,
    @SerializedName("store_lat") var storeLat: Double? = null,
    @SerializedName("store_lng") var storeLng: Double? = null,
    @SerializedName("formatted_price") var formattedPrice: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("center_lat") var centerLat: Double? = null,
    @SerializedName("center_lng") var centerLng: Double? = null,
    @SerializedName("radius") var radius: Double? = null,
    @SerializedName("free_delivery_timeout") var freeDeliveryTimeout: String? = null,
    @SerializedName("dynamic_price_value") var dynamicPriceValue: Double? = null,
    @SerializedName("dynamic_price_start") var dynamicPriceStart: String? = null,
    @SerializedName("dynamic_price_end") var dynamicPriceEnd: String? = null
) : Parcelable {

    // The free-delivery price holds until free_delivery_timeout; after it the fee is price_without_free_delivery_timeout.
    private fun priceAt(calendar: Calendar?): Double? {
        // The timeout is parsed in the device's default locale and time zone; a null or malformed
        // string yields null, which keeps the base price in force.
        val timeout = freeDeliveryTimeout?.let {
            try { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it) } catch (e: Exception) { null }
        }
        // With no calendar the current moment is used, so the result depends on when it is
        // computed.
        val time = (calendar ?: Calendar.getInstance()).time
        // The fallback applies only strictly after the timeout, and a missing fallback keeps the
        // base price. Example: price 0.0, fallback 5.0, timeout 18:00:00; at 18:00:01 the fee is
        // 5.0, at exactly 18:00:00 it is still 0.0.
        return if (timeout != null && time.after(timeout)) priceWithoutFreeDeliveryTimeout ?: price else price
    }

    // Free means a non-percent fee whose current flat price is exactly 0.0; a null price counts as
    // not free.
    fun isFree(calendar: Calendar?): Boolean = priceType != "percent" && priceAt(calendar) == 0.0

    fun calculateFee(subtotal: Double, calendar: Calendar?): Double {
        if (priceType == "percent") {
            // Example: subtotal 80.0 at 5 percent gives 4.0; a null percentage gives 0.0 before
            // the clamps.
            var fee = subtotal * (pricePercent ?: 0.0) / 100.0
            // A minimum lifts small fees: with minPrice 6.0 the 4.0 above becomes 6.0.
            minPrice?.let { if (fee < it) fee = it }
            // A maximum of 0 or less means no cap; with maxPrice 10.0 a 12.0 fee becomes 10.0. The
            // cap is applied after the minimum, so if minPrice exceeds a positive maxPrice the cap
            // wins.
            maxPrice?.let { if (it > 0 && fee > it) fee = it }
            return fee
        }
        // Flat fees ignore the subtotal; a missing price is charged as 0.0.
        return priceAt(calendar) ?: 0.0
    }
}

/*
 * Describes a voucher read from JSON through Gson and passed between Android components as a
 * Parcelable. The raw type and apply_to strings are mapped to enums, and the display getters build
 * their text from the app's string resources. isApplicable checks the minimum order and category
 * rules, and calculateDiscount uses that check. calculateDiscount returns a nonzero amount only
 * after applied has been set to true.
 */
package com.ellenia.direto.model.entity

import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.math.min

/**
 * uid and applied are var, so they can be changed after parsing; applied decides whether
 * calculateDiscount yields anything.
 */
@Parcelize
data class Voucher(
    @JvmField var uid: Long? = 0,
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("code")
    val code: String = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("value")
    val valueNumeric: Double? = 0.0,
    @SerializedName("value_text")
    val valueText: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("conditions_text")
    val conditionsText: String? = null,
    @SerializedName("min_order")
    val minOrder: Double? = 0.0,
    @SerializedName("apply_to")
    val applyToString: String? = null,
    @SerializedName("apply_to_json")
    val applyToJsonList: List<Long>? = null,
    @JvmField var applied: Boolean? = false
) : Parcelable {

    val isApplied: Boolean get() = applied ?: false

    enum class ApplyToType(val value: String) {
        Global("GLOBAL"),
        Category("CATEGORY"),
        Unknown("")
    }

    /**
     * The match is exact and case-sensitive, so null, "global" or any other text becomes Unknown.
     */
    val applyToType: ApplyToType
        get() = when(applyToString) {
            ApplyToType.Global.value -> ApplyToType.Global
            ApplyToType.Category.value -> ApplyToType.Category
            else -> ApplyToType.Unknown
        }

    enum class VoucherType(val value: String) {
        Fixed("FIXED"),
        Percent("PERCENT"),
        Custom("CUSTOM"),
        Shipping("SHIPPING"),
        Unknown("")
    }

    /**
     * CUSTOM and Unknown vouchers get no discount, and their display falls back to valueText.
     */
    val voucherType: VoucherType
        get() = when(type) {
            VoucherType.Fixed.value -> VoucherType.Fixed
            VoucherType.Percent.value -> VoucherType.Percent
            VoucherType.Custom.value -> VoucherType.Custom
            VoucherType.Shipping.value -> VoucherType.Shipping
            else -> VoucherType.Unknown
        }

    val isFixed: Boolean get() = voucherType == VoucherType.Fixed
    val isPercent: Boolean get() = voucherType == VoucherType.Percent
    val isShipping: Boolean get() = voucherType == VoucherType.Shipping

    val isDiscount: Boolean get() = isPercent || isFixed

    /**
     * A PERCENT value of 15.9 shows as "15%" because toInt truncates.
     */
    val valueDisplay: String? get() = when {
        isFixed -> valueNumeric.formatCurrency()
        isPercent -> "${valueNumeric?.toInt()}%"
        isShipping -> DeliveryApplication.instance.getString(R.string.free_shipping_prize)
        else -> valueText
    }

    val displayBenefit: String get() =
        if (isDiscount) DeliveryApplication.instance.getString(R.string.discount_of_x, valueDisplay) else valueDisplay ?: ""

    val titleText: String get() = if (isDiscount) DeliveryApplication.instance.getString(R.string.discount) else DeliveryApplication.instance.getString(R.string.prize)

    /**
     * If applyToJsonList is null, no item matches; a null items list also gives an empty list.
     */
    fun filterApplicableItems(items: List<Item>?): List<Item> {
        return items?.filter { (applyToJsonList ?: listOf()).contains(it.categoryId) } ?: listOf()
    }

    /**
     * The elvis binds tighter than &&, so a null minOrder means no minimum. A CATEGORY voucher
     * also needs at least one matching item.
     */
    fun isApplicable(totalSubtotal: Double, items: List<Item>?): Boolean =
        minOrder?.let { totalSubtotal >= it } ?: true &&
                ( applyToType != ApplyToType.Category ||
                filterApplicableItems(items).isNotEmpty() )

    /**
     * Example: a PERCENT 10 CATEGORY voucher with matching items totalling 50 uses subtotal 50, so
     * the discount is 5.
     */
    fun calculateDiscount(totalSubtotal: Double, items: List<Item>?): Double {
        if(!isApplied || !isApplicable(totalSubtotal, items)) return 0.0
        var subtotal = totalSubtotal
        // Category vouchers only discount the matching items
        when(applyToType) {
            ApplyToType.Category -> subtotal = filterApplicableItems(items).sumOf { it.calculateTotal() }
            else -> {}
        }
        val discount = when {
            isFixed -> (valueNumeric ?: 0.0)
            isPercent -> ((valueNumeric ?: 0.0) / 100.0) * subtotal
            else -> 0.0
        }
        // This caps the discount at the subtotal, so a FIXED 20 voucher on a subtotal of 15 gives
        // 15.
        return min(subtotal, discount)
    }
}

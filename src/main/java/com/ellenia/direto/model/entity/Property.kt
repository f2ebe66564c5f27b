/*
 * Holds one product property (a group of options) that Gson fills from JSON and that is passed
 * between Android components as a Parcelable. Raw strings from the payload are turned into typed
 * rules: the pricing mode, the choice kind, and the min and max choice limits. When the property
 * is added to the cart, it is cloned with a fresh uid so its options can point back to that copy.
 * The copy's options are then priced according to the calculation type.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Random

@SuppressLint("ParcelCreator")
@Parcelize
data class Property constructor(
    @JvmField var uid: Long? = null,

    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("price_calculation_type")
    var priceCalculationType: String,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("choice_type")
    var choiceType: String? = null,

    @SerializedName("combo_max_choices")
    var comboMaxChoices: String? = null,

    @SerializedName("combo_min_choices")
    var comboMinChoices: String? = null,

    @JvmField var itemsId: Long? = null,

    @SerializedName("view_order")
    var viewOrder: Long? = null,

    @JvmField var orderId: Long? = null,

    @SerializedName("options") var options: List<Option>? = null
) : Parcelable {

    /**
     * Uses empty strings for the text fields and 0L for uid, itemsId and orderId, while viewOrder
     * and options stay null.
     */
    constructor() : this(0L, "", "", "", "", "", "", "", 0L, null, 0L, null)

    /**
     * Any value that matches no enum constant falls back to Sum; for example "HIGHER" gives Max,
     * while "FOO" or "" gives Sum.
     */
    val calculationType: CalculationType
        get() = when (this.priceCalculationType) {
            CalculationType.Average.value -> CalculationType.Average
            CalculationType.Max.value -> CalculationType.Max
            CalculationType.Min.value -> CalculationType.Min
            else -> CalculationType.Sum
        }

    val cartString: String?
        get() {
            // Options whose amount is null or zero are left out, and the getter returns null when
            // options is null or nothing is selected.
            val sorted = options?.filter {
                (it.amount ?: 0) > 0
            } ?: return null

            if (sorted.isEmpty()) return null

            val quantities = sorted.joinToString(separator = ", ") { it.quantityLabel }

            // The result starts with a space and the bullet, so it can be appended straight after
            // other cart text.
            return " $SEPARATOR $name: $quantities"
        }

    val isRadio: Boolean
        get() {
            return CHOICE_TYPE_RADIO == this.choiceType
        }

    val isCheckbox: Boolean
        get() {
            return CHOICE_TYPE_CHECKBOX == this.choiceType
        }

    val isMultiple: Boolean
        get() {
            return CHOICE_TYPE_MULTIPLE == this.choiceType
        }

    /**
     * A null or non-numeric string gives 0, so "3" becomes 3 and "x" becomes 0.
     */
    val minChoices: Int
        get() = this.comboMinChoices?.toIntOrNull() ?: 0

    val maxChoices: Int
        get() = this.comboMaxChoices?.toIntOrNull() ?: 0

    /**
     * Each value is the exact string expected in priceCalculationType.
     */
    enum class CalculationType(val value: String) {
        Average("AVERAGE"),
        Max("HIGHER"),
        Min("SMALLER"),
        Sum("SUM")
    }

    companion object {
        private const val SEPARATOR = "\u2022"

        private const val CHOICE_TYPE_MULTIPLE = "MULTIPLE"
        private const val CHOICE_TYPE_CHECKBOX = "CHECKBOX"
        private const val CHOICE_TYPE_RADIO = "RADIO"
    }

    /**
     * Clone this Property to be used in cart.
     */
    fun toCartProperty(itemsId: Long): PropertyWithOptions {
        // Each call makes a new random uid, so the copy's options get their own property id rather
        // than the source's.
        val random = Random()

        val property = copy(
            uid = random.nextLong(),
            itemsId = itemsId
        )

        // Each option is passed the copy's uid and the list is sorted by viewOrder; null options
        // stay null.
        val options = options?.map { option ->
            option.updatePropertiesId(property.uid)
        }?.sortedBy {
            it.viewOrder
        }

        return PropertyWithOptions(property, options)
    }

    /**
     * Calculates the price of a property in a cart
     */
    fun calculatePrice(): Double {
        // If the calculation type is average, and we don't have any options above zero,
        // we know the price will be 0.

        if (calculationType == CalculationType.Average) {
            // Returns 0.0 before the division when no option has a positive amount.
            val hasOptionAboveZero = options?.filter { (it.amount ?: 0) > 0 }
            if (hasOptionAboveZero.isNullOrEmpty()) return 0.0
        }

        return when (calculationType) {
            // Total price / quantity
            CalculationType.Average -> {
                val sum = options?.sumOf {
                    it.totalPrice
                } ?: return 0.0

                val quantity = options?.sumOf {
                    // A null amount counts as 1; for example, totals 10 and 6 with amounts 2 and 1
                    // give 16 / 3 ≈ 5.33.
                    it.amount?.toDouble() ?: 1.0
                } ?: 1.0

                sum / quantity
            }
            // Max price
            CalculationType.Max -> {
                // Only options with a non-zero amount are compared, using unit price with null as
                // 0.0; for example, prices 4 and 7 give 7.
                val max = options?.filter { (it.amount ?: 0) != 0 }
                    ?.map { it.price ?: 0.0 }
                    ?.maxOrNull()
                    ?: return 0.0

                max
            }
            // Min price
            CalculationType.Min -> {
                // This mirrors Max: for prices 4 and 7, the result is 4, and 0.0 when nothing is
                // selected.
                val min = options?.filter { (it.amount ?: 0) != 0 }
                    ?.map { it.price ?: 0.0 }
                    ?.minOrNull()
                    ?: return 0.0

                min
            }
            // Total price
            CalculationType.Sum -> {
                // Sums totalPrice over every option without filtering by amount, and gives 0.0
                // when options is null.
                options?.map { option ->
                    option.totalPrice
                }?.sum() ?: return 0.0
            }
        }
    }
}

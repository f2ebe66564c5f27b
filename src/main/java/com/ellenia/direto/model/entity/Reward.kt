/*
 * Models one loyalty reward received as JSON through Gson and passed between Android components as
 * a Parcelable. Benefit type, benefit value and requirement arrive as text, and computed getters
 * turn them into a RewardType and numbers on every read. calculateDiscount, discountText and
 * stepText build on those getters and load their text from DeliveryApplication.instance, so they
 * need the application to be initialised. writeToParcel and CREATOR must keep the same field order
 * and the same null-flag scheme.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Every field is nullable, so a Reward with missing JSON keys still builds, and each derived
 * getter falls back to zero, Unknown or null.
 */
data class Reward(
        @SerializedName("id") val id: Long? = null,
        val isApplied: Boolean? = null,
        @SerializedName("benefit_type") val benefitTypeString: String? = null,
        @SerializedName("benefit_value") val benefitValueString: String? = null,
        @SerializedName("benefit_text") val benefitText: String? = null,
        @SerializedName("label_text") val labelText: String? = null,
        @SerializedName("requirement") val requirementString: String? = null,
        @SerializedName("requirement_type") val requirementTypeString: String? = null,
        @SerializedName("is_available") val isAvailable: Boolean? = null
) : Parcelable {

    /**
     * A null flag counts as false, so a reward is active only when both isApplied and isAvailable
     * are explicitly true.
     */
    val isActive: Boolean
        get() = isApplied == true && isAvailable == true

    // The discount never exceeds the given subtotal
    fun calculateDiscount(subTotalPrice: Double): Double {
        // An inactive reward gives no discount, whatever its type or value.
        if (!isActive) {
            return 0.0
        }

        // For Percent, a benefit value of "10,5" with a subtotal of 40.0 gives 10.5 / 100 * 40.0 =
        // 4.2. FreeShipping, Custom and Unknown add nothing here.
        val benefitValue: Double = when (rewardType) {
            RewardType.Percent -> benefitValueNumber / 100.0 * subTotalPrice
            RewardType.FixedValue -> benefitValueNumber
            else -> 0.0
        }

        // For FixedValue, a value of "50" on a subtotal of 30.0 returns 30.0, not 50.0.
        return if (benefitValue > subTotalPrice) subTotalPrice else benefitValue
    }

    /**
     * The label is computed on each call, so it reflects the current active state and subtotal.
     */
    fun discountText(subTotalPrice: Double): String =
            when (rewardType) {
                // Only the two monetary types show a formatted amount, and an inactive reward
                // shows the formatted zero. Other types show the raw benefit value text, or an
                // empty string when it is null.
                RewardType.Percent, RewardType.FixedValue -> DeliveryApplication.instance.getString(
                        R.string.minus_x,
                        calculateDiscount(subTotalPrice).formatCurrency()
                )
                else -> benefitValueString ?: ""
            }

    val stepText: String?
        get() {
            // Copied into a local so the getter parses the requirement only once.
            val requirementCount = requirementCount
            val benefitText = benefitText ?: return null
            // A requirement of 0 also covers a missing or non-integer requirement, because
            // requirementCount falls back to 0.
            return if (requirementCount == 0) {
                DeliveryApplication.instance.getString(R.string.step_reward_zero, benefitText)
            } else {
                DeliveryApplication.instance.getString(R.string.step_reward_other, requirementCount.toString(), benefitText)
            }
        }

    /**
     * Matching ignores case through Locale.ROOT, so "PERCENT" and "percent" both give Percent. A
     * null or unmatched type gives Unknown.
     */
    val rewardType: RewardType
        get() = when (benefitTypeString?.lowercase(Locale.ROOT)) {
            RewardType.Percent.key -> RewardType.Percent
            RewardType.Percent.altKey -> RewardType.Percent
            RewardType.FixedValue.key -> RewardType.FixedValue
            RewardType.FixedValue.altKey -> RewardType.FixedValue
            RewardType.FreeShipping.key -> RewardType.FreeShipping
            RewardType.Custom.key -> RewardType.Custom
            RewardType.Custom.altKey -> RewardType.Custom
            else -> RewardType.Unknown
        }

    /**
     * A comma decimal separator is accepted: "12,90" parses as 12.9. Text that is null or
     * unparsable gives 0.0.
     */
    val benefitValueNumber: Double
        get() = benefitValueString?.replace(',', '.')?.toDoubleOrNull() ?: 0.0

    val requirementValue: Double
        get() = requirementString?.replace(',', '.')?.toDoubleOrNull() ?: 0.0

    /**
     * Only whole-number text counts: "3" gives 3, while "3,5" becomes "3.5", fails toIntOrNull and
     * gives 0.
     */
    val requirementCount: Int
        get() = requirementString?.replace(',', '.')?.toIntOrNull() ?: 0

    /**
     * Each type matches on key or altKey in rewardType.
     */
    enum class RewardType(val key: String, val altKey: String) {
        Percent("percentage", "percent"),
        FixedValue("fixed_value", "fixed"),
        FreeShipping("shipping", ""),
        Custom("menu_item", "custom"),
        Unknown("", "")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reward> {
            // Reads in exactly the order writeToParcel writes. Each nullable value is preceded by
            // a presence int, where 0 means null.
            override fun createFromParcel(parcel: Parcel) = Reward(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    isApplied = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    benefitTypeString = parcel.readString(),
                    benefitValueString = parcel.readString(),
                    benefitText = parcel.readString(),
                    labelText = parcel.readString(),
                    requirementString = parcel.readString(),
                    requirementTypeString = parcel.readString(),
                    isAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Reward>(size)
        }

        /**
         * Returns a copy with isApplied forced to true. isAvailable is copied unchanged, so the
         * copy is active only if the source was available.
         */
        @JvmStatic
        fun copyAsApplied(reward: Reward) = Reward(
                id = reward.id,
                isApplied = true,
                benefitTypeString = reward.benefitTypeString,
                benefitValueString = reward.benefitValueString,
                benefitText = reward.benefitText,
                labelText = reward.labelText,
                requirementString = reward.requirementString,
                requirementTypeString = reward.requirementTypeString,
                isAvailable = reward.isAvailable
        )
    }

    override fun toString() = "Reward(" +
            "id=$id, " +
            "isApplied=$isApplied, " +
            "benefitTypeString=$benefitTypeString, " +
            "benefitValueString=$benefitValueString, " +
            "benefitText=$benefitText, " +
            "labelText=$labelText, " +
            "requirementString=$requirementString, " +
            "requirementTypeString=$requirementTypeString, " +
            "isAvailable=$isAvailable" +
            ")"

    override fun describeContents() = 0

    /**
     * Compares all nine properties, so two rewards are equal only when every raw field matches,
     * including null flags.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Reward -> false

        id != other.id -> false
        isApplied != other.isApplied -> false
        benefitTypeString != other.benefitTypeString -> false
        benefitValueString != other.benefitValueString -> false
        benefitText != other.benefitText -> false
        labelText != other.labelText -> false
        requirementString != other.requirementString -> false
        requirementTypeString != other.requirementTypeString -> false
        isAvailable != other.isAvailable -> false

        else -> true
    }

    /**
     * Combines the same nine properties as equals with the 31 multiplier. Each null contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isApplied.hashCode()
        result = 31 * result + benefitTypeString.hashCode()
        result = 31 * result + benefitValueString.hashCode()
        result = 31 * result + benefitText.hashCode()
        result = 31 * result + labelText.hashCode()
        result = 31 * result + requirementString.hashCode()
        result = 31 * result + requirementTypeString.hashCode()
        result = 31 * result + isAvailable.hashCode()
        return result
    }

    /**
     * Nullable Long and Boolean values get a presence int (0 or 1) before their value. Booleans
     * travel as 1 or 0 ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        if (isApplied == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isApplied) 1 else 0)
        }
        out.writeString(benefitTypeString)
        out.writeString(benefitValueString)
        out.writeString(benefitText)
        out.writeString(labelText)
        out.writeString(requirementString)
        out.writeString(requirementTypeString)
        if (isAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAvailable) 1 else 0)
        }
    }
}

/*
 * Parcelable loyalty program mapped by Gson, with derived values that are left out of the parcel.
 * The raw base_count_type string is matched to LoyaltyType, the user's progress tells whether a
 * reward can be claimed, and the description is exposed as never-null text.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LoyaltyProgram(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("base_count_type") val baseCountType: String? = null,
    @SerializedName("value_base_count") val valueBaseCount: Double? = null,
    @SerializedName("benefit_highlight_text") val benefitHighlightText: String? = null,
    @SerializedName("should_show_benefit_highlight_text") val shouldShowBenefitHighlightText: Boolean? = null,
    @SerializedName("disable_period_six_hours") val disablePeriodSixHours: Boolean? = null,
    @SerializedName("available_rewards") val availableRewards: List<Reward>? = null,
    @SerializedName("redeemable_rewards") val redeemableRewards: List<Reward>? = null,
    @SerializedName("user_progress") val userProgress: LoyaltyUserProgress? = null
) : Parcelable {

    /**
     * Each key is the exact base_count_type string that is matched against the JSON value.
     */
    enum class LoyaltyType(val key: String) {
        Progressive("progressive"),
        Returning("returning"),
        SpentMoneyMinimumValue("spent_money_minimum_value"),
        Points("points")
    }

    /**
     * Recomputed on every read; an unknown or null base_count_type gives null rather than failing.
     */
    @IgnoredOnParcel
    val loyaltyType: LoyaltyType?
        get() = LoyaltyType.values().firstOrNull { it.key == baseCountType }

    /**
     * False when userProgress is missing or its flag is false.
     */
    @IgnoredOnParcel
    val isUserRewardAvailable: Boolean
        get() = userProgress?.isRewardAvailable == true

    /**
     * A missing description becomes an empty string.
     */
    @IgnoredOnParcel
    val displayDescription: CharSequence
        get() = description ?: ""
}

/*
 * Parcelable snapshot of a user's standing in a loyalty program, read by Gson: approved and
 * pending amounts against a total, their percentages and display texts, and point counts.
 * isRewardAvailable is the only field with a non-null default, false; all others are null when
 * absent.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LoyaltyUserProgress(
    @SerializedName("is_reward_available") val isRewardAvailable: Boolean = false,
    @SerializedName("approved") val approvedAmount: Double? = null,
    @SerializedName("pending") val pendingAmount: Double? = null,
    @SerializedName("total") val totalAmount: Double? = null,
    @SerializedName("approved_percent") val approvedPercent: Double? = null,
    @SerializedName("pending_percent") val pendingPercent: Double? = null,
    @SerializedName("approved_text") val approvedText: String? = null,
    @SerializedName("pending_text") val pendingText: String? = null,
    @SerializedName("points_text") val pointsText: String? = null,
    @SerializedName("points_amount") val pointsAmount: Int? = null,
    @SerializedName("value_for_points_amount") val valueForPointsAmount: Double? = null
) : Parcelable

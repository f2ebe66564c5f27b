/*
 * Parcelable id and type of a reward, built from a loosely typed map.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// The reward the Flutter screens ask to redeem ("Rewards.redeemReward", "Loyaltyprograms.redeemPrize").
@SuppressLint("ParcelCreator")
@Parcelize
data class RewardInfo(val id: Long? = null, val type: String? = null) : Parcelable {

    /**
     * Promotion kinds; type is kept as a plain string and is not checked against this enum here.
     */
    enum class Promotion { Voucher, Loyalty, MemberGetMember }

    companion object {
        /**
         * Any numeric id, Int, Long or Double, becomes a Long (2.0 becomes 2); a non-number or
         * missing id gives null, and type is the string form of whatever value is present.
         */
        @JvmStatic
        fun fromMap(map: Map<*, *>): RewardInfo = RewardInfo((map["id"] as? Number)?.toLong(), map["type"]?.toString())
    }
}

/*
 * Bundles loyalty, member-get-member and callout promotion data for Gson and Parcel transfer.
 * writeToParcel and CREATOR share one field order (id, loyalty, memberGetMember, callout), and any
 * of the three sub-objects may be absent.
 */
package com.ellenia.direto.model.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Promotions(
    @JvmField var id: Long? = 0,
    @SerializedName("loyalty")
    val loyalty: LoyaltyProgram? = null,
    @SerializedName("member_get_member")
    val memberGetMember: MemberGetMember? = null,
    @SerializedName("callout")
    val callout: PromotionsCallout? = null,
) : Parcelable {
    /**
     * Counts only rewards whose isAvailable is exactly true, so null and false are both excluded;
     * a missing loyalty or reward list counts as 0. Example: availability true, null, true with an
     * active friend reward and includeFriendReward set gives 2 + 1 = 3.
     */
    fun countRewards(includeFriendReward: Boolean): Int {
        return (loyalty?.redeemableRewards?.count { it.isAvailable == true } ?: 0) + if (includeFriendReward && memberGetMember?.isRewardActive() == true) 1 else 0
    }

    companion object {
        @JvmField
        val CREATOR = parcelable { parcel ->
            Promotions(
                id = parcel.readNullableLong(),
                loyalty = parcel.readNullableParcelable(parcelableCreator<LoyaltyProgram>()),
                memberGetMember = parcel.readNullableParcelable(MemberGetMember.CREATOR),
                callout = parcel.readNullableParcelable(PromotionsCallout.CREATOR),
            )
        }
    }

    override fun toString(): String {
        return "Promotions(id=$id, loyalty=$loyalty, memberGetMember=$memberGetMember, callout=$callout)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeNullableLong(id)
        writeNullableParcelable(loyalty, flags)
        writeNullableParcelable(memberGetMember, flags)
        writeNullableParcelable(callout, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}

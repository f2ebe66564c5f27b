/*
 * Holds the userHasMadeAnOrder flag and an optional Reward, read from JSON through the serialized
 * names and passed as a Parcelable; writeToParcel and CREATOR must handle fields in the same
 * order.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MemberGetMember(@SerializedName("user_has_made_an_order") val userHasMadeAnOrder: Boolean?,
                      @SerializedName("reward") val reward: Reward?): Parcelable {

    /**
     * No-arg form gives userHasMadeAnOrder = false, not null, and no reward.
     */
    constructor(): this(false, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (userHasMadeAnOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (userHasMadeAnOrder) 1 else 0)
        }
        if (reward == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reward.writeToParcel(dest, flags)
        }
    }

    /**
     * True only when a reward exists and its isAvailable is exactly true, so a null reward or null
     * flag gives false.
     */
    fun isRewardActive(): Boolean {
        return  reward?.isAvailable == true
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MemberGetMember> {
        override fun createFromParcel(parcel: Parcel): MemberGetMember {
            // Reward bytes are read by Reward.CREATOR, so they must match what
            // Reward.writeToParcel wrote.
            return MemberGetMember(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) Reward.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MemberGetMember?> {
            return arrayOfNulls(size)
        }
    }

}

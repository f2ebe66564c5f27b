/*
 * Holds the pricing state of an order: subtotal, schedule, address, applied voucher and two kinds
 * of reward. From these it derives the delivery fee, the discount, the discount label and whether
 * shipping is free, and it writes itself to a Parcel by hand. The schedule is read through
 * scheduledCalendar, which also feeds the delivery fee and the free-shipping check. The private
 * Parcel constructor must read values in exactly the order writeToParcel writes them, or every
 * later field is misread.
 */
package com.ellenia.direto.model.entity

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName
import java.util.Calendar

@SuppressLint("ParcelCreator")
data class Cart(
    @JvmField val id: Long? = 0,
    @SerializedName("subtotal_price") var subtotalPrice: Double = 0.0,
    @SerializedName("repeating_order_id") var repeatingOrderId: Long? = 0,
    @SerializedName("notes") var notes: String = "",
    @SerializedName("scheduled_timestamp")
    var scheduledTimestamp: Long? = null,
    @JvmField var timestamp: Long? = 0,
    @SerializedName("address") var address: Address? = null,
    @SerializedName("voucher") var voucher: Voucher? = null,
    @SerializedName("user_loyalty") var loyaltyProgramReward: Reward? = null,
    @SerializedName("member_get_member") var memberGetMemberReward: Reward? = null
) : Parcelable {

    /**
     * Each nullable value is read as an int flag first, where 0 means null. notes has no flag and
     * uses !!, so it relies on writeToParcel always writing the non-null notes string at this
     * position.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        subtotalPrice = parcel.readDouble(),
        repeatingOrderId = if (parcel.readInt() == 0) null else parcel.readLong(),
        notes = parcel.readString()!!,
        scheduledTimestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
        timestamp = if (parcel.readInt() == 0) null else parcel.readLong(),
        address = if (parcel.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(parcel),
        voucher = if (parcel.readInt() == 0) null else parcelableCreator<Voucher>().createFromParcel(parcel),
        loyaltyProgramReward = if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel),
        memberGetMemberReward = if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel)
    )

    val scheduledCalendar: Calendar?
        get() {
            // A timestamp of 0L is treated the same as null, so it counts as not scheduled, and
            // isScheduled follows from this.
            if (scheduledTimestamp == null || scheduledTimestamp == 0L) {
                return null
            }
            // The instance uses the device's default time zone, and its time is then replaced with
            // the stored millis.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = scheduledTimestamp!!
            return calendar
        }

    fun getDeliveryFee(subtotal: Double): Double {
        // Without an address or a delivery fee the fee is 0.0. The schedule, or null when the cart
        // is unscheduled, is passed along with the subtotal.
        val deliveryFee = address?.deliveryFee?.calculateFee(subtotal, scheduledCalendar) ?: .0
        return deliveryFee
    }

    /**
     * Only one source gives a discount, checked in order: applied voucher, then active
     * member-get-member reward, then active loyalty reward. For example, with an applied voucher
     * and an active member-get-member reward, only the voucher's discount is returned. The result
     * is nullable only because of the safe calls, and it is 0.0 when none of the three apply.
     */
    fun getDiscount(subtotal: Double, items: List<Item>?): Double? {
        if (voucher?.isApplied == true) {
            return voucher?.calculateDiscount(subtotal, items)
        } else if (memberGetMemberReward?.isActive == true) {
            return memberGetMemberReward?.calculateDiscount(subtotal)
        } else if (loyaltyProgramReward?.isActive == true) {
            return loyaltyProgramReward?.calculateDiscount(subtotal)
        }

        return .0
    }

    val isScheduled: Boolean
        get() {
            return scheduledCalendar != null
        }

    val hasFreeShipping: Boolean
        get() {
            val freeShipping = Reward.RewardType.FreeShipping

            // Any one of the four conditions is enough: a free-shipping loyalty or
            // member-get-member reward, an applied shipping voucher, or an address fee that
            // reports itself free for the schedule.
            return (hasLoyaltyReward && loyaltyProgramReward?.rewardType == freeShipping) ||
                    (hasMemberGetMemberReward && memberGetMemberReward?.rewardType == freeShipping) ||
                    (hasActiveVoucher() && voucher != null && voucher!!.isShipping) ||
                    address?.deliveryFee?.isFree(scheduledCalendar) == true
        }

    /**
     * Returns null when no voucher, member-get-member reward or loyalty reward is active. The
     * loyalty label needs both of the others to be absent. A discount voucher is shown as the
     * localized minus_x string with its computed discount formatted as currency. Any other voucher
     * shows valueDisplay, or "" when that is null.
     */
    fun getDiscountLabel(subtotal: Double, items: List<Item>?): String? {
        return when {
            hasLoyaltyReward && !hasActiveVoucher() && !hasMemberGetMemberReward ->
                loyaltyProgramReward?.discountText(subtotal)

            hasMemberGetMemberReward && !hasActiveVoucher() ->
                memberGetMemberReward?.discountText(subtotal)

            hasActiveVoucher() ->
                when {
                    voucher?.isDiscount == true -> {
                        DeliveryApplication.instance.getString(
                            R.string.minus_x, voucher?.calculateDiscount(subtotal, items).formatCurrency()
                        )
                    }

                    else -> voucher?.valueDisplay ?: ""
                }

            else -> null
        }
    }

    /**
     * Same result as loyaltyProgramReward?.isActive == true.
     */
    val hasLoyaltyReward: Boolean get() = loyaltyProgramReward != null && loyaltyProgramReward!!.isActive

    val hasMemberGetMemberReward: Boolean get() = memberGetMemberReward != null && memberGetMemberReward!!.isActive

    fun hasActiveVoucher(): Boolean {
        return voucher?.isApplied == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeDouble(subtotalPrice)
        // The local copy lets the compiler smart-cast the var property to non-null before
        // writeLong.
        val repeatingOrderId = repeatingOrderId
        if (repeatingOrderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(repeatingOrderId)
        }
        parcel.writeString(notes)
        val scheduled = scheduledTimestamp
        if (scheduled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(scheduled)
        }
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        val currentAddress = address
        if (currentAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their own fields inline, right after the flag, and the
            // constructor reads them back with the matching creators.
            currentAddress.writeToParcel(parcel, flags)
        }
        val currentVoucher = voucher
        if (currentVoucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentVoucher.writeToParcel(parcel, flags)
        }
        val loyaltyReward = loyaltyProgramReward
        if (loyaltyReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loyaltyReward.writeToParcel(parcel, flags)
        }
        val mgmReward = memberGetMemberReward
        if (mgmReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mgmReward.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * A cart without a voucher always counts as valid. Otherwise the check is delegated to the
         * voucher's isApplicable with the same subtotal and items.
         */
        fun isVoucherValidFor(cart: Cart, subtotal: Double, items: List<Item>?): Boolean {
            return if (cart.voucher == null) {
                true
            } else {
                cart.voucher!!.isApplicable(subtotal, items)
            }
        }


        @JvmField
        val CREATOR = object : Parcelable.Creator<Cart> {
            override fun createFromParcel(parcel: Parcel): Cart {
                return Cart(parcel)
            }

            override fun newArray(size: Int): Array<Cart?> {
                return arrayOfNulls(size)
            }
        }
    }
}

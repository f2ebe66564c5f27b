/*
 * Represents an order read from JSON and exposed through the BasicOrder contract, covering status,
 * price, schedule, payment data and cancel flags. Most fields are private and are read through
 * plain getters or BasicOrder overrides. setStatus and setStoresId change the object in place. The
 * hand-written parcel layout needs writeToParcel and CREATOR.createFromParcel to keep the same
 * field order. equals, hashCode and toString are written by hand over all eleven fields, with
 * status read through its getter.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.interfaces.BasicOrder
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson or callers may omit any field; the three booleans default
 * to false rather than null.
 */
class Order(@SerializedName("id") private var id: Long? = null,
            @SerializedName("status") private var statusString: String? = null,
            @SerializedName("status_reason") private var statusReason: String? = null,
            @SerializedName("cancelled_by_user") private var cancelledByUser: Boolean? = false,
            @SerializedName("stores_id") private var storesId: Long? = null,
            @SerializedName("total_numeric") private var totalNumeric: Double? = null,
            @SerializedName("created") private var created: String? = null,
            @SerializedName("scheduled_date") private var scheduledDate: String? = null,
            @SerializedName("is_deleted") private var isDeleted: Boolean? = false,
            @SerializedName("is_takeout") override var isTakeout: Boolean? = false,
            @SerializedName("payment_data") private var paymentData: ExtraPaymentData? = null): BasicOrder(), Parcelable {

    fun getId() = id
    fun getStatusReason() = statusReason
    fun getStoresId() = storesId
    /**
     * Both setters mutate fields that equals and hashCode use, so changing them while the order
     * sits in a hash-based collection leaves it in the wrong bucket.
     */
    fun setStatus(status: String?) = let { this.statusString = status }
    fun setStoresId(storesId: Long?) = let { this.storesId = storesId }

    fun getTakeout() = isTakeout
    /**
     * The BasicOrder canceled flag comes from is_deleted, not from status or cancelled_by_user.
     */
    override val canceled: Boolean? get() = isDeleted
    override
    fun getPrice() = totalNumeric
    /**
     * A null statusString surfaces as "", so callers never see null here.
     */
    override val status: String get() = statusString ?: ""
    override
    fun getScheduleTime() = scheduledDate
    override
    fun getExtraPaymentData() = paymentData
    override
    fun getDateString() = created
    override val canceledByUser: Boolean? get() = cancelledByUser

    override fun describeContents() = 0

    /**
     * Each Boolean takes two ints: cancelledByUser = false writes 1 then 0, null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val id = id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(statusString)
        dest.writeString(statusReason)
        val cancelledByUser = cancelledByUser
        if (cancelledByUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cancelledByUser) 1 else 0)
        }
        val storesId = storesId
        if (storesId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(storesId)
        }
        val totalNumeric = totalNumeric
        if (totalNumeric == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalNumeric)
        }
        dest.writeString(created)
        dest.writeString(scheduledDate)
        val isDeleted = isDeleted
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDeleted) 1 else 0)
        }
        val isTakeout = isTakeout
        if (isTakeout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isTakeout) 1 else 0)
        }
        val paymentData = paymentData
        if (paymentData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The payment data's own bytes follow its flag inline, and createFromParcel hands them
            // to ExtraPaymentData.CREATOR.
            paymentData.writeToParcel(dest, flags)
        }
    }

    /**
     * totalNumeric is a boxed Double, so equality follows Double.equals rather than numeric ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false

        if (id != other.id) return false
        // Compares through the status getter, so a null statusString and "" count as equal;
        // hashCode uses the same getter, keeping the two consistent.
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (cancelledByUser != other.cancelledByUser) return false
        if (storesId != other.storesId) return false
        if (totalNumeric != other.totalNumeric) return false
        if (created != other.created) return false
        if (scheduledDate != other.scheduledDate) return false
        if (isDeleted != other.isDeleted) return false
        if (isTakeout != other.isTakeout) return false
        if (paymentData != other.paymentData) return false

        return true
    }

    /**
     * Standard 31-multiplier fold in the same field order as equals, with null fields contributing
     * 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (cancelledByUser?.hashCode() ?: 0)
        result = 31 * result + (storesId?.hashCode() ?: 0)
        result = 31 * result + (totalNumeric?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (scheduledDate?.hashCode() ?: 0)
        result = 31 * result + (isDeleted?.hashCode() ?: 0)
        result = 31 * result + (isTakeout?.hashCode() ?: 0)
        result = 31 * result + (paymentData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels (statusString, totalDouble, createdString, scheduledString, extraPaymentData)
        // differ from the property names, and statusString prints "" when the field is null.
        return "Order(id=$id, statusString=$status, statusReason=$statusReason, cancelledByUser=$cancelledByUser, storesId=$storesId, totalDouble=$totalNumeric, createdString=$created, scheduledString=$scheduledDate, isDeleted=$isDeleted, isTakeout=$isTakeout, extraPaymentData=$paymentData)"
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Arguments follow the constructor order, which is also the write order; the three
            // Booleans decode by treating any nonzero int as true.
            return Order(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) ExtraPaymentData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one availability period of an item: a weekday plus start and end times held as
 * strings. The uid and itemsId fields have no Gson names. The hour and minute getters parse those
 * strings again on every access. writeToParcel and Creator agree on a fixed order: flagged uid,
 * flagged itemsId, plain id, flagged dayOfWeek, then both period strings.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemAvailabilityHour(
    @JvmField
    var uid:Long? = 0L,
    @JvmField
    var itemsId:Long? = 0L,
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("weekday")
    var dayOfWeek: Int? = null,
    @SerializedName("period_start")
    var periodStart: String? = null,
    @SerializedName("period_end")
    var periodEnd: String? = null
) : Parcelable {

    /**
     * Takes the text before the first ':' as the hour, so "18:30" gives 18; a null or non-numeric
     * string gives 0.
     */
    val endHour: Int get() =
        periodEnd?.split(':')?.get(0)?.toIntOrNull() ?: 0

    val startHour: Int get() =
        periodStart?.split(':')?.get(0)?.toIntOrNull() ?: 0

    /**
     * Takes the part after the first ':', so "18:30" gives 30; the string must contain ':',
     * because get(1) on a one-element split throws instead of falling back to 0.
     */
    val endMinute: Int get() =
        periodEnd?.split(':')?.get(1)?.toIntOrNull() ?: 0

    val startMinute: Int get() =
        periodStart?.split(':')?.get(1)?.toIntOrNull() ?: 0

    override fun toString(): String =
        StringBuilder("ItemAvailabilityHour(uid=").append(uid).append(", items_id=").append(itemsId).append("")
            .append(id).append("").append(dayOfWeek).append(", periodStart=").append(periodStart)
            .append(", periodEnd=").append(periodEnd).append(')').toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val uid = this.uid
        if(uid==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(uid)
        }
        val itemsId = this.itemsId
        if(itemsId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(itemsId)
        }
        // id is non-nullable, so it is written without a presence flag, and the Creator reads it
        // directly as the third value.
        out.writeLong(id)
        val dayOfWeek = this.dayOfWeek
        if(dayOfWeek == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(dayOfWeek)
        }
        out.writeString(periodStart)
        out.writeString(periodEnd)
    }

    class Creator : Parcelable.Creator<ItemAvailabilityHour> {
        override fun createFromParcel(parcel: Parcel): ItemAvailabilityHour =
            ItemAvailabilityHour(
                if(parcel.readInt()!=0) parcel.readLong() else null,
                if(parcel.readInt()!=0) parcel.readLong() else null,
                parcel.readLong(),
                if(parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ItemAvailabilityHour?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemAvailabilityHour> = Creator()
    }

}

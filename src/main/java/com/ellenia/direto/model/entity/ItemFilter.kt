/*
 * Pairs a service tag with a display name, maps the tag to a FilterType, and parcels both strings
 * in the order tag, then name.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ItemFilter(
    @SerializedName("tag")
    private var tag: String? = null,
    @SerializedName("name")
    private var name: String? = null
) : Parcelable {

    /**
     * Matching is exact and case-sensitive: "Delivery" falls to Unknown, an empty tag gives PDV,
     * and a null tag gives Unknown.
     */
    fun getType(): ItemFilter.FilterType = when (tag) {
        "takeout" -> ItemFilter.FilterType.Takeout
        "table" -> ItemFilter.FilterType.Table
        "delivery" -> ItemFilter.FilterType.Delivery
        "" -> ItemFilter.FilterType.PDV
        else -> ItemFilter.FilterType.Unknown
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tag)
        out.writeString(name)
    }

    /**
     * PDV and Unknown both carry "" as their value, so value alone cannot tell them apart when
     * mapping back to a type.
     */
    enum class FilterType(@JvmField val value: String?) {
        Delivery("delivery"),
        Takeout("takeout"),
        Table("table"),
        PDV(""),
        Unknown("");
    }

    class Creator : Parcelable.Creator<ItemFilter> {
        override fun createFromParcel(parcel: Parcel): ItemFilter =
            ItemFilter(
                    parcel.readString(),
                    parcel.readString()
            )

        override fun newArray(size: Int): Array<ItemFilter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemFilter> = Creator()
    }
}

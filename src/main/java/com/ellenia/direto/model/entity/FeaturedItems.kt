/*
 * A named group of Item values mapped from JSON and passed through a Parcel. The list is written
 * as a 0/1 presence flag, then its size, then each Item in order, and the Creator reads them back
 * in that order. A null list stays null, and an empty list comes back as an empty ArrayList rather
 * than null.
 */
package com.ellenia.direto.model.entity

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class FeaturedItems(
    @SerializedName("name")
    var name: String?,
    @SerializedName("items")
    var items: List<Item>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        val list = items
        if(list == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FeaturedItems> {
        override fun createFromParcel(parcel: Parcel): FeaturedItems =
            FeaturedItems(
                parcel.readString(),
                if(parcel.readInt()!=0) {
                    val size = parcel.readInt()
                    ArrayList<Item>(size).apply {
                        // Reads one Item per counted entry using Item's CREATOR, which must
                        // consume exactly what Item.writeToParcel wrote, or every later read in
                        // the parcel shifts.
                        repeat(size) { add(parcelableCreator<Item>().createFromParcel(parcel)) }
                    }
                } else{
                    null
                }
            )

        override fun newArray(size: Int): Array<FeaturedItems?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedItems> = Creator()
    }

}

/*
 * Category is a Gson-mapped category that holds a list of items and can be sent through an Android
 * Parcel. filterItems builds a reduced copy that keeps only the items available for a given filter
 * type. writeToParcel and the private Parcel constructor must handle the fields in the same order,
 * because each read consumes exactly what the matching write produced. Nullable values get an int
 * presence flag first, and the item list is written as a count followed by each item's own parcel
 * data.
 */
package com.ellenia.direto.model.entity

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Category(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String,
    @SerializedName("encoded_name") val encoded_name: String,
    @SerializedName("description") val description: String,
    @SerializedName("view_order") val view_order: Int?,
    @SerializedName("has_cover_photo") val has_cover_photo: Boolean?,
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val items: List<Item>?
) : Parcelable {

    /**
     * The method keeps the items whose isAvailableFor(filterType) is true and returns null when
     * items is null or nothing survives. For example, three items with one available give a copy
     * holding that one item. All other fields, including total, are copied unchanged.
     */
    fun filterItems(filterType: ItemFilter.FilterType): Category? {

        val items = this.items?.filter {

            it.isAvailableFor(filterType)
        }

        return if (items == null || items.isEmpty()) null
        else Category(
            id = id,
            name = name,
            encoded_name = encoded_name,
            description = description,
            view_order = view_order,
            total = total,
            has_cover_photo = has_cover_photo,
            items = items
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
        dest.writeString(encoded_name)
        dest.writeString(description)
        if (view_order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(view_order)
        }
        if (has_cover_photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (has_cover_photo) 1 else 0)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many items to read; two
            // items produce 1, 2, then two item records.
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The fields are read in the exact order writeToParcel wrote them. The !! calls throw if a
     * stored string came back null.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        name = parcel.readString()!!,
        encoded_name = parcel.readString()!!,
        description = parcel.readString()!!,
        view_order = if (parcel.readInt() == 0) null else parcel.readInt(),
        has_cover_photo = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        total = if (parcel.readInt() == 0) null else parcel.readInt(),
        items = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Item>(size).apply {
                // Each item is rebuilt with Item's own Parcelable creator, which mirrors
                // item.writeToParcel above.
                repeat(size) { add(parcelableCreator<Item>().createFromParcel(parcel)) }
            }
        }
    ) {
    }
}

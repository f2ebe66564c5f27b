/*
 * Holds a featured-items block and a category list, mapped from JSON keys through Gson
 * annotations. It can return a filtered copy or find an item by id. filterByType builds a new
 * instance rather than changing this one, but it also sets the shared FlutterHelper.appName as it
 * runs. Parceling writes the featured items and then the categories, and CREATOR reads them back
 * in that same order.
 */
package com.ellenia.direto.model.entity.wrapper

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.FeaturedItems
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.ItemFilter
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class CategoriesList(
    @SerializedName("featured_items") val featuredItems: FeaturedItems?,
    @SerializedName("categories") val categories: List<Category>?
) : Parcelable {
    fun filterByType(filter: ItemFilter.FilterType): CategoriesList {
        // Featured items for which isAvailableFor returns false are dropped. A null featuredItems
        // or a null item list stays null.
        val filteredFeaturedItems = featuredItems
            ?.items
            ?.filter { it.isAvailableFor(filter) }
        val filteredItems = featuredItems?.copy(items = filteredFeaturedItems)
        // A category whose filterItems returns null is removed entirely instead of being kept
        // empty.
        val filteredCategories = categories?.mapNotNull { it.filterItems(filter) }

        // This changes global state on every call. A null filter value is stored as an empty
        // string.
        FlutterHelper.appName = filter.value.orEmpty()
        return CategoriesList(filteredItems, filteredCategories)
    }

    fun findItemById(id: Long): Item? =
        categories.orEmpty().mapNotNull { it.items }.flatten().firstOrNull { it.id == id }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoriesList) return false
        if (featuredItems != other.featuredItems) return false
        if (categories != other.categories) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        val result = (featuredItems?.hashCode() ?: 0) * 31
        return result + (categories?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CategoriesList(featuredItems=$featuredItems, categories=$categories)"
    }

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        val featuredItems = featuredItems
        if (featuredItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            featuredItems.writeToParcel(out, flags)
        }
        val categories = categories
        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoriesList> {
        /**
         * Reads must follow writeToParcel's flags, counts and order exactly.
         */
        override fun createFromParcel(parcel: Parcel): CategoriesList {
            val featuredItems = if (parcel.readInt() == 0) null else FeaturedItems.CREATOR.createFromParcel(parcel)
            val categories = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Category>(size).apply {
                    repeat(size) { add(Category.CREATOR.createFromParcel(parcel)) }
                }
            }
            return CategoriesList(featuredItems, categories)
        }

        override fun newArray(size: Int): Array<CategoriesList?> = arrayOfNulls(size)
    }
}

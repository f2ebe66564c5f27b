/*
 * Bundles one Item with its sub-items, availability hours and property/option pairs, and joins
 * them onto that Item when asked. getProperties attaches each wrapper's options to its Property.
 * buildItem then sets those properties, sorted by viewOrder, on the Item along with the sub-item
 * and availability lists. toMap flattens everything into string-keyed maps. These methods write
 * into the shared Item instead of copying it, so every holder of that Item sees the changes.
 * Parceling writes four flagged fields in a fixed order, and CREATOR reads them back the same way.
 */
package com.ellenia.direto.model.entity.wrapper

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.collection.ArrayMap
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.ItemAvailabilityHour
import com.ellenia.direto.model.entity.Property

class ItemWithProperties(
    @JvmField var item: Item? = null,
    @JvmField var items: List<Item>? = null,
    @JvmField var availabilityHours: List<ItemAvailabilityHour>? = null,
    @JvmField var properties: List<PropertyWithOptions>? = null
) : Parcelable {

    fun getProperties(): List<Property>? =
        properties?.map {
            it.property?.options = it.options
            it.property
        }?.requireNoNulls()

    fun buildItem(): Item? {
        // Every call replaces all three lists, and null inputs become empty mutable lists. A null
        // item makes the method do nothing and return null.
        item?.properties = (getProperties()?.sortedBy { it.viewOrder } ?: emptyList()).toMutableList()
        item?.items = (items ?: emptyList()).toMutableList()
        item?.itemsAvailability = (availabilityHours ?: emptyList()).toMutableList()
        return item
    }

    fun toMap(): Any {
        return ArrayMap<String, Any?>().apply {
            // Missing values fall back to defaults: id 0L, amount 1 and empty strings. price has
            // no default and stays null when numericPrice is null.
            put("id", item?.id ?: 0L)
            put("amount", item?.amount ?: 1)
            put("name", item?.name ?: "")
            put("description", item?.description ?: "")
            put("comments", item?.comments ?: "")
            put("numeric_price", item?.numericPrice ?: 0.0)
            put("price", item?.numericPrice)
            // buildItem runs here, so building the map also rewrites the item's lists.
            put("total", buildItem()?.calculateTotal())
            put("pizzasetting", item?.pizzaSetting?.toMap())

            val properties = properties?.map {
                mapOf<String, Any?>(
                    "id" to (it.property?.id ?: 0L),
                    "name" to (it.property?.name ?: ""),
                    "choice" to (it.property?.choiceType ?: ""),
                    "combo_max_choices" to (it.property?.comboMaxChoices ?: ""),
                    "combo_min_choices" to (it.property?.comboMinChoices ?: ""),
                    "description" to (it.property?.description ?: ""),
                    "price_calculation_type" to (it.property?.priceCalculationType ?: ""),
                    "options" to (it.options
                        ?.filter { (it.amount ?: 0) > 0 }
                        ?.map { it.toMap() }
                        ?: emptyList())
                )
            }

            // Stays null when properties is null, and the items entry below likewise stays null
            // when items is null.
            put("properties", properties)
            put("items", items?.map { it.toMap() })
        }
    }

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        val item = item
        if (item == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            item.writeToParcel(out, flags)
        }
        val items = items
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (subItem in items) {
                subItem.writeToParcel(out, flags)
            }
        }
        val availabilityHours = availabilityHours
        if (availabilityHours == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(availabilityHours.size)
            for (hour in availabilityHours) {
                hour.writeToParcel(out, flags)
            }
        }
        val properties = properties
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(properties.size)
            for (property in properties) {
                property.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemWithProperties> {
        override fun createFromParcel(parcel: Parcel): ItemWithProperties {
            // parcelableCreator finds Item's Parcelable.Creator. Each block must be read in the
            // order writeToParcel wrote it.
            val item = if (parcel.readInt() == 0) null else parcelableCreator<Item>().createFromParcel(parcel)
            val items = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Item>(size).apply {
                    repeat(size) { add(parcelableCreator<Item>().createFromParcel(parcel)) }
                }
            }
            val availabilityHours = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ItemAvailabilityHour>(size).apply {
                    repeat(size) { add(ItemAvailabilityHour.CREATOR.createFromParcel(parcel)) }
                }
            }
            val properties = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PropertyWithOptions>(size).apply {
                    repeat(size) { add(PropertyWithOptions.CREATOR.createFromParcel(parcel)) }
                }
            }
            return ItemWithProperties(item, items, availabilityHours, properties)
        }

        override fun newArray(size: Int): Array<ItemWithProperties?> = arrayOfNulls(size)
    }
}

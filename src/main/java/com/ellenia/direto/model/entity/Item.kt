/*
 * Models a menu or cart item that is parsed from JSON by the serialized names, passed between
 * Android components as a Parcelable, and nests further items (flavors) and properties. Pricing
 * goes through calculateTotal, which recurses into nested items and properties; toMap and
 * toOrderSummaryData both depend on it. Availability is checked two ways: by filter type in
 * isAvailableFor, and by weekday hour windows in isAvailableAt. toOrderSummaryData checks the
 * filter first, then the hour window. The hour windows are also turned into per-day text by
 * getAvailabilityByDay, which getAvailabilityLabel then reduces to a single label.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.isBetween
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Locale
import java.util.Random

@SuppressLint("ParcelCreator")
@Parcelize
data class Item(

    @JvmField var uid: Long? = 0,
    @SerializedName("id")
    var id: Long? = 0,
    @SerializedName("category_id")
    var categoryId: Long? = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("numeric_price")
    var numericPrice: Double? = 0.0,
    @SerializedName("formatted_price")
    var formattedPrice: String = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("featured_item_type")
    var featuredItemType: String? = "",
    @SerializedName("tag")
    var tag: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("encoded_name")
    var encodedName: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("stores_id")
    var storesId: Int? = 0,
    @SerializedName("status")
    var status: String? = "ACTIVE",
    @SerializedName("original_status")
    var originalStatus: String? = "",
    @SerializedName("cover_photo")
    var coverPhoto: String? = "",
    @SerializedName("total")
    var total: Double? = 0.0,
    @SerializedName("formatted_total")
    var formattedTotal: String? = "",
    @SerializedName("amount")
    var amount: Int? = 0,
    @SerializedName("comments")
    var comments: String? = "",
    @SerializedName("formatted_promotional_old_price")
    var formattedPromotionalOldPrice: String? = "",
    @SerializedName("is_new")
    var isNew: Boolean = false,
    @SerializedName("total_price_may_increase")
    var totalPriceMayIncrease: Boolean? = false,
    @SerializedName("custom_code")
    var customCode: String? = null,
    @SerializedName("filters")
    var filters: List<ItemFilter>? = emptyList(),
    @JvmField var cartId: Long? = 0,
    @JvmField var orderId: Long? = 0,
    @JvmField var itemsId: Long? = 0,
    @JvmField var timestamp: Long? = null,
    @SerializedName("pizzasetting")
    var pizzaSetting: PizzaSetting? = null,
    @SerializedName("items_availability")
    var itemsAvailability: MutableList<ItemAvailabilityHour>? = null,
    @SerializedName("properties")
    var properties: MutableList<Property> = mutableListOf(),
    @SerializedName("items")
    var items: MutableList<Item> = mutableListOf()

) : Parcelable {

    // Matched by its constant name against featuredItemType in getFeaturedItemEnum.
    enum class FeaturedItemEnum {
        MOST_ORDERED,
        FOR_YOU,
        CUSTOM
    }

    // A null or empty filter list means the item has no restriction. Otherwise one filter of the
    // requested type is enough: filters [Delivery] returns false for Takeout.
    fun isAvailableFor(filter: ItemFilter.FilterType): Boolean {
        return filters.isNullOrEmpty() || filters?.any { it.getType() == filter } == true
    }

    // With no calendar given, the current time is checked. An item with no availability rows is
    // always available.
    fun isAvailableAt(calendar: Calendar?): Boolean {
        val calendarLastSelected = calendar ?: Calendar.getInstance()
        if (itemsAvailability.isNullOrEmpty()) return true
        itemsAvailability?.let {
            itemsAvailability?.forEach { itemAvailabilityHour ->
                if (calendarLastSelected.get(Calendar.DAY_OF_WEEK) == itemAvailabilityHour.dayOfWeek) {
                    // A row whose start equals its end, or one that runs from 00:00 to 23:59,
                    // counts as the whole day without any time comparison.
                    if (itemAvailabilityHour.dayOfWeek?.toInt() == calendarLastSelected.get(Calendar.DAY_OF_WEEK) &&
                        (itemAvailabilityHour.periodStart == itemAvailabilityHour.periodEnd || (itemAvailabilityHour.periodStart == "00:00" && itemAvailabilityHour.periodEnd == "23:59"))
                    ) {
                        return true
                    } else {
                        // Start and end are built from now, then moved onto the selected
                        // calendar's day. DAY_OF_YEAR is set last, so Calendar resolves the date
                        // from it rather than from DAY_OF_WEEK.
                        val startDate = Calendar
                            .getInstance()
                            .apply {
                                set(Calendar.DAY_OF_WEEK, calendarLastSelected.get(Calendar.DAY_OF_WEEK))
                                set(Calendar.HOUR_OF_DAY, itemAvailabilityHour.startHour)
                                set(Calendar.MINUTE, itemAvailabilityHour.startMinute)
                                set(Calendar.DAY_OF_YEAR, calendarLastSelected.get(Calendar.DAY_OF_YEAR))
                            }
                        val endDate = Calendar
                            .getInstance()
                            .apply {
                                set(Calendar.DAY_OF_WEEK, calendarLastSelected.get(Calendar.DAY_OF_WEEK))
                                set(Calendar.HOUR_OF_DAY, itemAvailabilityHour.endHour)
                                set(Calendar.MINUTE, itemAvailabilityHour.endMinute)
                                set(Calendar.DAY_OF_YEAR, calendarLastSelected.get(Calendar.DAY_OF_YEAR))
                            }
                        // Overnight windows end on the next day. For a 22:00 start and 02:00 end,
                        // the end becomes 02:00 of the following day.
                        if (startDate >= endDate) {
                            endDate.add(Calendar.DAY_OF_MONTH, 1)
                        }
                        if (calendarLastSelected.isBetween(startDate, endDate)) {
                            return true
                        }
                    }
                }
            }
        }

        // Reached when no row for the selected weekday contains the selected time.
        return false
    }

    // Builds one text per weekday from the hour rows. Both sorts are stable, so rows are ordered
    // by startMinute, with endMinute breaking ties. Hours play no part in the order. A null list
    // gives an empty map.
    fun getAvailabilityByDay(): Map<Int, CharSequence> {
        return itemsAvailability?.sortedBy {
            it.endMinute
        }?.sortedBy {
            it.startMinute
        }?.let {
            val availability = mutableMapOf<Int, CharSequence>()
            it.forEach { itemAvailabilityHour ->
                itemAvailabilityHour.dayOfWeek?.let { day ->
                    if (availability.containsKey(day)) {
                        // Later windows on the same day are appended with the "and from-to" text.
                        // Rows with a null day are skipped.
                        availability[day] = "${availability[day]} ${DeliveryApplication.instance.getString(R.string.and_from_to, itemAvailabilityHour.periodStart, itemAvailabilityHour.periodEnd)}"
                    } else {
                        availability[day] = DeliveryApplication.instance.getString(R.string.from_to, itemAvailabilityHour.periodStart, itemAvailabilityHour.periodEnd)
                    }
                }
            }
            availability
        } ?: mapOf()
    }

    // The result is (property prices + nested-item price + own price) times amount. A null amount
    // counts as 0, so the whole total becomes 0.
    fun calculateTotal(): Double {
        val amount = amount?.toDouble() ?: 0.0
        val price = numericPrice ?: 0.0
        var halfPrice = 0.0
        val propertyPrice = properties.fold(0.0) { acc, property ->
            acc + property.calculatePrice()
        }

        pizzaSetting?.let { pizzaSetting ->
            // Average pricing without any selected flavor counts only the base price
            if (PizzaSetting.CalculationType.Average == pizzaSetting.calculationType && items.filter { item -> (item.amount ?: 0) > 0 }.isEmpty()) {
                return (propertyPrice + halfPrice + price) * amount
            }

            // A null calculation type falls to the empty branch and leaves the nested-item price
            // at 0.
            when (this.pizzaSetting?.calculationType) {
                PizzaSetting.CalculationType.Average -> {
                    // Each flavor's full total, already multiplied by its own amount, is summed
                    // and then divided by the summed amounts, with a null amount counted as 1. For
                    // flavors at 30 and 40 with amount 1 each: 70 / 2 = 35.
                    val total = items.fold(0.0) { acc, item ->
                        acc + item.calculateTotal()
                    }
                    halfPrice = total / items.fold(0.0) { acc, item ->
                        acc + (item.amount?.toDouble() ?: 1.0)
                    }
                }
                PizzaSetting.CalculationType.Max -> {
                    // Max and Min use only each flavor's raw numericPrice, ignoring its amount and
                    // properties. An empty list gives 0. Example: a price of 10, properties of 2,
                    // Max of 30 and 40 and an amount of 2 give (2 + 40 + 10) * 2 = 104.
                    halfPrice = items.map { item -> item.numericPrice ?: 0.0 }.maxOrNull() ?: 0.0
                }
                PizzaSetting.CalculationType.Min -> {
                    halfPrice = items.map { item -> item.numericPrice ?: 0.0 }.minOrNull() ?: 0.0
                }
                PizzaSetting.CalculationType.Sum -> {
                    // Sum adds every flavor's full recursive total.
                    items.forEach { item -> halfPrice += item.calculateTotal() }
                }
                else -> {
                }
            }
        } ?: run {
            // Without a pizza setting, nested items add their plain numericPrice, regardless of
            // their amounts.
            halfPrice = items.fold(0.0) { acc, item ->
                acc + (item.numericPrice ?: 0.0)
            }
        }

        return (propertyPrice + halfPrice + price) * amount
    }

    // Returns null when featuredItemType is null or matches no constant name.
    fun getFeaturedItemEnum(): Item.FeaturedItemEnum? {
        return FeaturedItemEnum.values().find { it.toString() == featuredItemType }
    }

    // The data-class copy is shallow. It gets the given cartId and a fresh random uid, and each
    // property is converted with that same uid so it links back to this copy.
    fun toItemWithProperties(cartId: Long): ItemWithProperties {
        val updatedItem = this.copy(cartId = cartId, uid = Random().nextLong())

        return ItemWithProperties(
            updatedItem,
            this.items,
            properties = properties.map { property -> property.toCartProperty(updatedItem.uid ?: 0) }
        )
    }

    // Null fields fall back to defaults. A null amount is sent as 1, yet the total still comes
    // from calculateTotal, which treats it as 0. The price goes out under both "numeric_price" and
    // "price".
    fun toMap(): Any {
        return mapOf<String, Any>(
            "id" to (id ?: 0L),
            "amount" to (amount ?: 1),
            "name" to name,
            "description" to (description ?: ""),
            "comments" to (comments ?: ""),
            "custom_code" to (customCode ?: ""),
            "numeric_price" to (numericPrice ?: 0.0),
            "price" to (numericPrice ?: 0.0),
            "total" to calculateTotal()
        ).toMutableMap()
    }

    // Returns "" when there are no hour rows. Otherwise it prefers today's text, then tomorrow's
    // with a "tomorrow" prefix, then the next later weekday, and finally wraps around.
    fun getAvailabilityLabel(): String {
        val availability = getAvailabilityByDay()
        if (availability.isEmpty()) {
            return ""
        }

        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Calendar weekdays run from SUNDAY = 1 to SATURDAY = 7. On Saturday, tomorrow is 8, which
        // never matches a key, so the Sunday case below covers that wrap.
        val tomorrow = today + 1

        return when {
            availability.containsKey(today) -> {
                availability[today].toString()
            }
            availability.containsKey(tomorrow) -> {
                "${DeliveryApplication.instance.getString(R.string.tomorrow).lowercase(Locale.getDefault())} ${availability[tomorrow]}"
            }
            today == Calendar.SATURDAY && availability.containsKey(Calendar.SUNDAY) -> {
                val day = Calendar.SUNDAY
                "${DeliveryApplication.instance.getString(R.string.tomorrow).lowercase(Locale.getDefault())} ${availability[day]}"
            }
            else -> {
                // Picks the nearest later weekday in this week, named through DateHelper.
                val nextDays = availability.keys.sorted().filter { it > today }
                val nextDay = nextDays.firstOrNull()

                if (nextDay != null) {
                    "${DateHelper.getWeekdayName(nextDay).lowercase(Locale.getDefault())} ${availability[nextDay]}"
                } else if (availability.keys.isNotEmpty()) {
                    // When no later day exists, this takes the first key in the map's insertion
                    // order. That is the day of the earliest-sorted row, not necessarily the
                    // smallest weekday.
                    val day = availability.keys.first()
                    "${DateHelper.getWeekdayName(day).lowercase(Locale.getDefault())} ${availability[day]}"
                } else {
                    ""
                }
            }
        }
    }

    // Produces one summary row: "amount x name", the formatted total, detail lines and an optional
    // error. orderTime is passed to isAvailableAt, so null means now.
    fun toOrderSummaryData(isTakeout: Boolean, orderTime: Calendar? = null): OrderSummaryData {
        val description = "${amount}x $name"
        val price = calculateTotal().formatCurrency()
        val details = mutableListOf<String>()
        val itemId = uid

        if (items.isNotEmpty()) {
            val flavors = DeliveryApplication.instance.getString(R.string.flavors)
            // Each flavor is listed as "amount x name" on a single "flavors" line.
            val flavorsAmount: (Item) -> CharSequence = { item -> "${item.amount}x ${item.name}" }
            val flavorDescription = " • ${flavors}: ${items.joinToString(separator = ", ", transform = flavorsAmount)}"
            details.add(flavorDescription)
        }

        // A property is kept only when at least one of its options has an amount above 0, with a
        // null option amount counted as 1. Properties without a cartString are dropped.
        val filteredProperties = properties.filter { (it.options?.filter { option -> (option.amount ?: 1) > 0 }?.size ?: 0) > 0 }
        details.addAll(filteredProperties.mapNotNull { it.cartString })

        // Blank comments add no observation line.
        comments?.takeIf { it.isNotBlank() }?.let {
            val comment = DeliveryApplication.instance.getString(R.string.observation, it)
            details.add(" • $comment")
        }

        // Only the first matching error is reported. The filter for the chosen mode is checked
        // first, then the hour window, then the SHORT_SUPPLY status.
        val error = when {
            isTakeout && !isAvailableFor(ItemFilter.FilterType.Takeout) -> {
                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_TAKEOUT
            }
            !isTakeout && !isAvailableFor(ItemFilter.FilterType.Delivery) -> {
                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_DELIVERY
            }
            !isAvailableAt(orderTime) -> {
                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_NOW
            }
            status == "SHORT_SUPPLY" -> {
                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_STATUS
            }
            else -> {
                null
            }
        }

        // The detail lines are joined with newlines into a single string.
        return OrderSummaryData(description, price, details.joinToString("\n"), itemId, error)
    }
}

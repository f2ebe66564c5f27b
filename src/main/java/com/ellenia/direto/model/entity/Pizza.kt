/*
 * Pizza holds a pizza item, its savory and sweet flavor lists, its properties and the user's
 * chosen flavors and property options, and turns those choices into a price. It is parceled by
 * hand: writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same
 * order, so the two must change together. Only the three catalog lists may be null; the selections
 * default to empty lists.
 */
package com.ellenia.direto.model.entity

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class Pizza(
    @SerializedName("pizza") val pizza: Item? = null,
    @SerializedName("savoryFlavors") val savoryFlavors : List<Item>? = null,
    @SerializedName("sweetFlavors") val sweetFlavors : List<Item>? = null,
    @SerializedName("properties") val properties: List<Property>? = null,
    @SerializedName("selectedFlavors") var selectedItems: MutableList<Item> = mutableListOf(),
    var selectedProperties: List<PropertyWithOptions> = emptyList(),
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = parcelable { parcel ->
            Pizza(
                pizza = parcel.readNullableParcelable(parcelableCreator<Item>()),
                savoryFlavors = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Item>().createFromParcel(parcel) },
                sweetFlavors = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Item>().createFromParcel(parcel) },
                properties = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Property>().createFromParcel(parcel) },
                selectedItems = MutableList(parcel.readInt()) { parcelableCreator<Item>().createFromParcel(parcel) },
                selectedProperties = List(parcel.readInt()) { PropertyWithOptions.CREATOR.createFromParcel(parcel) }
            )
        }
    }
    /**
     * A flavor counts as visible unless its status is exactly "HIDDEN"; a null list or an
     * all-hidden list gives false.
     */
    fun hasVisibleSavoryFlavors(): Boolean {
        return savoryFlavors?.any { it.status != "HIDDEN" } == true
    }

    fun hasVisibleSweetFlavors(): Boolean {
        return sweetFlavors?.any { it.status != "HIDDEN" } == true
    }

    fun calculatePrice(): Double {
        val pizzaPriceTotal = if (selectedItems.isNotEmpty()) {
            // A pizza with no setting or no calculation type prices its flavors at 0.
            when (this.pizza?.pizzaSetting?.calculationType) {
                PizzaSetting.CalculationType.Sum -> selectedItems.sumOf { it.calculateTotal() }
                // Max and Min compare unit numericPrice and ignore amounts, while Sum uses each
                // item's calculateTotal; flavors at 30 and 40 give 40 under Max.
                PizzaSetting.CalculationType.Max -> selectedItems.maxOfOrNull { it.numericPrice ?: 0.0 } ?: 0.0
                PizzaSetting.CalculationType.Min -> selectedItems.minOfOrNull { it.numericPrice ?: 0.0 } ?: 0.0
                // Average divides the summed totals by the summed amounts, where a null amount
                // counts as 1; totals 30 and 40 with null amounts give 70 / 2 = 35.
                PizzaSetting.CalculationType.Average -> selectedItems.sumOf { it.calculateTotal() } / selectedItems.sumOf { it.amount?.toDouble() ?: 1.0 }
                null -> 0.0
            }
        } else 0.0
        val propertiesPriceTotal = selectedProperties.sumOf { propertyWithOptions ->
            when (propertyWithOptions.property?.calculationType) {
                Property.CalculationType.Sum -> propertyWithOptions.options?.sumOf { option -> option.priceOrZero * option.amountOrZero } ?: 0.0
                Property.CalculationType.Max -> propertyWithOptions.options?.maxOfOrNull { it.priceOrZero } ?: 0.0
                Property.CalculationType.Min -> propertyWithOptions.options?.minOfOrNull { it.priceOrZero } ?: 0.0
                Property.CalculationType.Average -> {
                    val sum = propertyWithOptions.options?.sumOf { option -> option.priceOrZero * option.amountOrZero } ?: 0.0
                    // Options priced 5 × 2 and 3 × 1 give a sum of 13 over a count of 3, which is
                    // about 4.33; a zero count yields 0.
                    val count = propertyWithOptions.options?.sumOf { option -> option.amountOrZero }?.toDouble() ?: 1.0
                    if (count == 0.0) 0.0 else sum / count
                }
                null -> 0.0
            }
        }
        // The whole price scales by the pizza amount, which defaults to 1; 35 + 4.33 with an
        // amount of 2 gives about 78.67.
        return (pizzaPriceTotal + propertiesPriceTotal) * (pizza?.amount?.toDouble() ?: 1.0)
    }

    // Nullable lists are written with a presence flag before their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeNullableParcelable(pizza, flags)
        if (savoryFlavors == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(savoryFlavors.size)
            savoryFlavors.forEach { it.writeToParcel(this, flags) }
        }
        if (sweetFlavors == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sweetFlavors.size)
            sweetFlavors.forEach { it.writeToParcel(this, flags) }
        }
        if (properties == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(properties.size)
            properties.forEach { it.writeToParcel(this, flags) }
        }
        // The selections are never null, so they get only a size prefix with no presence flag,
        // matching how CREATOR reads them.
        writeInt(selectedItems.size)
        selectedItems.forEach { it.writeToParcel(this, flags) }
        writeInt(selectedProperties.size)
        selectedProperties.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}

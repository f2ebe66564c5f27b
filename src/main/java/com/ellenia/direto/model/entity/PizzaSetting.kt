/*
 * Gson-mapped, parcelable pizza configuration holding slice count, flavor limit, type and a raw
 * price-calculation code. CREATOR reads fields in exactly the order writeToParcel writes them
 * (nullable long, two ints, two strings), so any change to one must be mirrored in the other.
 * calculationType turns the raw code into an enum, and toMap rebuilds the JSON keys.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PizzaSetting(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("number_of_slices")
    val numberOfSlices: Int,
    @SerializedName("maximum_flavors")
    val maximumFlavors: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("price_calculation_type")
    val priceCalculationType: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = parcelable { parcel ->
            PizzaSetting(
                id = parcel.readNullableLong(),
                numberOfSlices = parcel.readInt(),
                maximumFlavors = parcel.readInt(),
                type = parcel.readString(),
                priceCalculationType = parcel.readString(),
            )
        }
    }

    /**
     * Matching is exact and case-sensitive, so null, "SUM", "higher" or any unknown code all fall
     * back to Sum.
     */
    val calculationType: CalculationType
        get() = when (priceCalculationType) {
            "AVERAGE" -> CalculationType.Average
            "HIGHER" -> CalculationType.Max
            "SMALLER" -> CalculationType.Min
            else -> CalculationType.Sum
        }

    /**
     * The getter above matches raw strings directly and does not read code.
     */
    enum class CalculationType(val code: String) {
        Average("AVERAGE"),
        Max("HIGHER"),
        Min("SMALLER"),
        Sum("SUM"),
    }

    override fun toString(): String {
        return "PizzaSetting(id=$id, slices=$numberOfSlices, maxFlavors=$maximumFlavors, typeString=$type, priceCalculationTypeString=$priceCalculationType)"
    }

    /**
     * Keys repeat the SerializedName names; null fields stay in the map as null values instead of
     * being dropped.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "id" to id,
            "number_of_slices" to numberOfSlices,
            "maximum_flavors" to maximumFlavors,
            "type" to type,
            "price_calculation_type" to priceCalculationType
        )
    }

    /**
     * Must stay in the same order as the reads in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeNullableLong(id)
        writeInt(numberOfSlices)
        writeInt(maximumFlavors)
        writeString(type)
        writeString(priceCalculationType)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Models a selectable option with price, amount, choice limits and status, filled from JSON
 * through the serialized names and carried as a Parcelable. Getters turn the nullable fields into
 * totals, labels, zero defaults and a Status enum. toMap gives a small key-value view, and
 * updatePropertiesId returns a relinked copy. writeToParcel and CREATOR.createFromParcel share one
 * field order, with each nullable number preceded by a 0/1 presence flag. Reordering either side
 * shifts every later field.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.collection.arrayMapOf
import com.google.gson.annotations.SerializedName
import java.util.Locale
import java.util.Random

@SuppressLint("ParcelCreator")
data class Option(
        @JvmField var uid: Long?,
        @SerializedName("id") var id: String,
        @SerializedName("name") var name: String,
        @SerializedName("price") var price: Double?,
        @SerializedName("amount") var amount: Int?,
        @SerializedName("max_choices") var maxChoices: Int?,
        @SerializedName("min_choices") var minChoices: Int?,
        @SerializedName("description") var description: String?,
        @SerializedName("status") var status: String?,
        @JvmField var propertiesId: Long?,
        @JvmField var orderId: Long?,
        @SerializedName("view_order") var viewOrder: Long?
): Parcelable {
    /**
     * No-arg form leaves uid, price, amount and propertiesId null but sets description to "" and
     * orderId to 0L.
     */
    constructor() : this(null, "", "", null, null, null, null, "", null, null, 0L, null)


    /**
     * Missing parts count as zero: amount 3 with price 2.5 gives 7.5, and a null amount gives 0.0.
     */
    val totalPrice get() = (amount ?: 0) * (price ?: 0.00)
    /**
     * Unlike totalPrice, a null amount shows as one: amount null and name "Cola" gives "1x Cola".
     */
    val quantityLabel get() = "${amount ?: 1}x $name"

    fun updatePropertiesId(newPropertiesId: Long?): Option {
        // Returns a copy rather than changing this one, with a fresh random uid, the new
        // propertiesId and a null amount turned into 0; all other fields carry over.
        return copy(uid = (Random().nextLong()), propertiesId = newPropertiesId, amount = amount ?: 0)
    }

    // Unknown status values are treated as hidden
    val statusType: Status get() {
        // Matching ignores case with Locale.ROOT, so "SHORT_SUPPLY" gives ShortSupply, while null
        // or any other text, "hidden" included, falls to Hidden.
        return when (status?.lowercase(Locale.ROOT)) {
            "active" -> Status.Active
            "short_supply" -> Status.ShortSupply
            else -> Status.Hidden
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val uid = uid
        if (uid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(uid)
        }
        dest.writeString(id)
        dest.writeString(name)
        val price = price
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        val amount = amount
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
        val maxChoices = maxChoices
        if (maxChoices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxChoices)
        }
        val minChoices = minChoices
        if (minChoices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minChoices)
        }
        dest.writeString(description)
        dest.writeString(status)
        val propertiesId = propertiesId
        if (propertiesId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(propertiesId)
        }
        val orderId = orderId
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(orderId)
        }
        val viewOrder = viewOrder
        if (viewOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(viewOrder)
        }
    }

    /**
     * The value strings are not used by statusType, which matches on its own literals.
     */
    enum class Status(val value: String) {
        Active("active"),
        ShortSupply("short_supply"),
        Hidden("hidden")
    }


    val maxChoicesOrZero get() = maxChoices ?: 0
    val amountOrZero get() = amount ?: 0
    val priceOrZero get() = price ?: 0.0

    /**
     * Defaults here differ from the getters: a null price becomes the Int 0 rather than 0.0, and a
     * null amount becomes 1, matching quantityLabel but not totalPrice.
     */
    fun toMap(): Map<String, Any?> {
        return arrayMapOf(
            "id" to id,
            "name" to name,
            "description" to (description ?: ""),
            "price" to (price ?: 0),
            "amount" to (amount ?: 1))
    }

    /**
     * Shows the serialized field names, such as max_choices, rather than the Kotlin property
     * names.
     */
    override fun toString(): String {
        return "Option(uid=$uid, id=$id, name=$name, price=$price, amount=$amount, max_choices=$maxChoices, min_choices=$minChoices, description=$description, status=$status, properties_id=$propertiesId, order_id=$orderId, view_order=$viewOrder)"
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // id and name are written unconditionally, so the !! reads expect the strings
            // writeToParcel put there; description and status may come back null.
            return Option(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}

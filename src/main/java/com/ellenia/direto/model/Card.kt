/*
 * Models a payment card that Gson fills from JSON and that passes between Android components as a
 * hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep: each
 * nullable non-string field is preceded by an int marker, zero meaning null, and the reader
 * consumes values in exactly the order the writer produced them. equals and hashCode cover the
 * same twenty-two fields, so two cards are equal only when every field matches. toString and
 * getExpiryString build a display label from brand, last numbers and expiry.
 */
package com.ellenia.direto.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.extensions.formatBrand
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Splitting
import com.google.gson.annotations.SerializedName

/**
 * The constructor's parameter order is also the positional order createFromParcel passes values
 * in, so adding, removing or reordering a parameter means changing writeToParcel, the reader,
 * equals and hashCode together.
 */
class Card(
    @SerializedName("is_primary") val primary: Int? = null,
    @SerializedName("is_selected") val selected: String? = null,
    @SerializedName("id") val cardId: Long? = null,
    @SerializedName("card_brand") val brand: String? = null,
    @SerializedName("card_last_numbers") val lastNumbers: String? = null,
    @SerializedName("card_expiry_month") var expiryMonth: Int? = null,
    @SerializedName("card_expiry_year") var expiryYear: Int? = null,
    @SerializedName("card_holder_name") var holderName: String? = null,
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("document") var document: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("card_brand_logo") val brandLogo: String? = null,
    @SerializedName("card_brand_image") val brandImage: String? = null,
    @SerializedName("cvv") var cvv: String? = null,
    @SerializedName("number") var number: String? = null,
    @SerializedName("billing_address") var billingAddress: Address? = null,
    @SerializedName("split") var split: Int? = 1,
    @SerializedName("split_rate") var splitRate: Double? = 0.0,
    @SerializedName("should_require_cvv") val shouldRequireCvv: Boolean? = false,
    @SerializedName("splittings") val splittings: List<Splitting>? = null,
    @SerializedName("max_number_of_installments") val maxNumberOfInstallments: Int? = null,
    @SerializedName("max_number_of_installments_without_rate") val maxNumberOfInstallmentsWithoutRate: Int? = null
) : Parcelable {

    // Builds brand, four dots, last numbers and, when both expiry parts exist, the expiry; a null
    // brand or lastNumbers prints as the text null through the string template. Example:
    // lastNumbers "1234", month 5, year 2030 gives the formatted brand then "•••• 1234 - 5/2030",
    // with no zero padding on the month.
    override fun toString(): String {

        // getExpiryString never returns an empty string, so this check only separates a missing
        // expiry from a present one.
        return if (getExpiryString().isNullOrEmpty())
            "${brand?.formatBrand()} •••• $lastNumbers"
        else
            "${brand?.formatBrand()} •••• $lastNumbers - ${getExpiryString()}"

    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker pattern used below for every nullable non-string field: write 0 for null,
        // otherwise a non-zero constant followed by the value; the reader treats any non-zero
        // marker as present.
        when (primary) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeInt(primary!!)
            }
        }
        // Strings need no marker because writeString and readString carry null themselves.
        out.writeString(selected)
        when (cardId) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeLong(cardId!!)
            }
        }
        out.writeString(brand)
        out.writeString(lastNumbers)
        when (expiryMonth) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeInt(expiryMonth!!)
            }
        }
        when (expiryYear) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeInt(expiryYear!!)
            }
        }
        out.writeString(holderName)
        out.writeString(reference)
        out.writeString(document)
        out.writeString(status)
        out.writeString(brandLogo)
        out.writeString(brandImage)
        out.writeString(cvv)
        out.writeString(number)
        // The address writes its fields inline, and the reader rebuilds it through
        // parcelableCreator<Address>(), so these bytes must be what that creator reads.
        when (billingAddress) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                billingAddress!!.writeToParcel(out, flags)
            }
        }
        when (split) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeInt(split!!)
            }
        }
        when (splitRate) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeDouble(splitRate!!)
            }
        }
        // The Boolean goes out as 1 or 0 after its marker; the reader turns any non-zero value
        // back into true.
        when (shouldRequireCvv) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeInt(if (shouldRequireCvv!!) 1 else 0)
            }
        }
        // The element count precedes the elements so the reader knows how many Splitting records
        // to consume; an empty list keeps its marker and a count of 0, reading back as an empty
        // list rather than null.
        when (splittings) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeInt(splittings!!.size)
                for (item in splittings!!) {
                    item.writeToParcel(out, flags)
                }
            }
        }
        when (maxNumberOfInstallments) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeInt(maxNumberOfInstallments!!)
            }
        }
        when (maxNumberOfInstallmentsWithoutRate) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                out.writeInt(maxNumberOfInstallmentsWithoutRate!!)
            }
        }
    }

    // Stops at the first differing field; the compared fields must stay the same as those hashed
    // in hashCode so equal cards hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Card) return false
        if (primary != other.primary) return false
        if (selected != other.selected) return false
        if (cardId != other.cardId) return false
        if (brand != other.brand) return false
        if (lastNumbers != other.lastNumbers) return false
        if (expiryMonth != other.expiryMonth) return false
        if (expiryYear != other.expiryYear) return false
        if (holderName != other.holderName) return false
        if (reference != other.reference) return false
        if (document != other.document) return false
        if (status != other.status) return false
        if (brandLogo != other.brandLogo) return false
        if (brandImage != other.brandImage) return false
        if (cvv != other.cvv) return false
        if (number != other.number) return false
        if (billingAddress != other.billingAddress) return false
        if (split != other.split) return false
        // Compared as objects so that equality follows Double.equals
        if ((splitRate as Any?) != other.splitRate) return false
        if (shouldRequireCvv != other.shouldRequireCvv) return false
        if (splittings != other.splittings) return false
        if (maxNumberOfInstallments != other.maxNumberOfInstallments) return false
        if (maxNumberOfInstallmentsWithoutRate != other.maxNumberOfInstallmentsWithoutRate) return false
        return true
    }

    // Folds every field into a 31-multiplier hash, null adding 0 and Int overflow wrapping
    // silently. Example: Card() with defaults stays 0 through number, split 1 makes it 1,
    // splitRate 0.0 gives 31, false adds 1237 for 2198, and the three trailing nulls multiply it
    // to 65480618.
    override fun hashCode(): Int {
        var result = primary ?: 0
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (lastNumbers?.hashCode() ?: 0)
        // Expiry, holder name, document, cvv, number, address and split fields are var, so
        // changing one after the card is placed in a hash-based collection changes its hash.
        result = 31 * result + (expiryMonth ?: 0)
        result = 31 * result + (expiryYear ?: 0)
        result = 31 * result + (holderName?.hashCode() ?: 0)
        result = 31 * result + (reference?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (brandLogo?.hashCode() ?: 0)
        result = 31 * result + (brandImage?.hashCode() ?: 0)
        result = 31 * result + (cvv?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        result = 31 * result + (split ?: 0)
        // Double.hashCode agrees with the Double.equals comparison in equals, so 0.0 and -0.0
        // differ in both.
        result = 31 * result + (splitRate?.hashCode() ?: 0)
        result = 31 * result + (shouldRequireCvv?.hashCode() ?: 0)
        result = 31 * result + (splittings?.hashCode() ?: 0)
        result = 31 * result + (maxNumberOfInstallments ?: 0)
        result = 31 * result + (maxNumberOfInstallmentsWithoutRate ?: 0)
        return result
    }

    // "month/year", or null when either part is missing
    fun getExpiryString(): String? =
        if (expiryMonth != null && expiryYear != null) "$expiryMonth/$expiryYear" else null

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
            override fun createFromParcel(source: Parcel): Card {
                // Kotlin evaluates these arguments left to right, so each marker read decides
                // whether the next read belongs to this field; one mismatch with writeToParcel
                // shifts every later field.
                return Card(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        (0 until size).map { Splitting.CREATOR.createFromParcel(source) }
                    },
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            // Returns an array of nulls sized for the framework to fill.
            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }
}

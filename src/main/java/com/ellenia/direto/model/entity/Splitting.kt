/*
 * Describes one installment option for a payment: the number of installments, the value of each
 * one, the transaction total, an added retention and a rate. splitDescription turns the count and
 * per-installment value into a label with a bold prefix, using strings from
 * DeliveryApplication.instance. The object travels as a Parcelable, writing and reading its five
 * values in one fixed order. equals and hashCode compare the doubles by their exact Double value.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName

data class Splitting(
        @SerializedName("split") val split: Int,
        @SerializedName("value_split") val valueSplit: Double,
        @SerializedName("value_transaction") val valueTransaction: Double,
        @SerializedName("addition_retention") val additionRetention: Double,
        @SerializedName("split_rate") val splitRate: Double
) : Parcelable {

    /**
     * Only a strictly positive rate counts, so 0.0 and negative rates report false.
     */
    val hasSplitRate: Boolean
        get() = splitRate > 0

    val splitDescription: CharSequence
        get() {
            val splitValueText = valueSplit.formatCurrency()

            // More than one installment uses the count text, for example 3. A value of 1 or less
            // uses the single-payment text.
            val key = if (split > 1) {
                DeliveryApplication.instance.getString(R.string.x_times, split).applyBoldSpan()
            } else {
                DeliveryApplication.instance.getString(R.string.in_cash).applyBoldSpan()
            }

            // TextUtils.concat keeps the bold span from the prefix while appending the formatted
            // installment value, for example for 3 installments of 33.33.
            return TextUtils.concat(key, DeliveryApplication.instance.getString(R.string._of_x, splitValueText))
        }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Splitting> {
            // Must read int, then four doubles, in the same order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = Splitting(
                    split = parcel.readInt(),
                    valueSplit = parcel.readDouble(),
                    valueTransaction = parcel.readDouble(),
                    additionRetention = parcel.readDouble(),
                    splitRate = parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<Splitting>(size)
        }
    }

    override fun toString() = "Splitting(" +
            "split=$split, " +
            "splitValue=$valueSplit, " +
            "transactionValue=$valueTransaction, " +
            "additionRetention=$additionRetention, " +
            "splitRate=$splitRate" +
            ")"

    override fun describeContents() = 0

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Splitting -> false

        split != other.split -> false
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode below.
        valueSplit.compareTo(other.valueSplit) != 0 -> false
        valueTransaction.compareTo(other.valueTransaction) != 0 -> false
        additionRetention.compareTo(other.additionRetention) != 0 -> false
        splitRate.compareTo(other.splitRate) != 0 -> false

        else -> true
    }

    /**
     * Starts from the installment count and folds in each double's hash with 31, over the same
     * five fields as equals.
     */
    override fun hashCode(): Int {
        var result = split
        result = 31 * result + valueSplit.hashCode()
        result = 31 * result + valueTransaction.hashCode()
        result = 31 * result + additionRetention.hashCode()
        result = 31 * result + splitRate.hashCode()
        return result
    }

    /**
     * No field is nullable, so no presence flags are written, only the five raw values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(split)
        out.writeDouble(valueSplit)
        out.writeDouble(valueTransaction)
        out.writeDouble(additionRetention)
        out.writeDouble(splitRate)
    }
}

/*
 * Carries an encoded payment name and optional pix payment data, mapped from JSON by Gson names
 * and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same order: the name string, then a 0/1 presence flag,
 * then the nested PixPaymentData only when the flag is 1.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraPaymentData(
    @SerializedName("encoded_name")
    val encodedName: String?,
    @SerializedName("pix_payment_data")
    val pixPaymentData: PixPaymentData?
) : Parcelable {

    /**
     * Returns encodedName as it is, including null.
     */
    val type: String? get() = encodedName

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(encodedName)
        if(pixPaymentData==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            pixPaymentData.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ExtraPaymentData> {
        override fun createFromParcel(parcel: Parcel): ExtraPaymentData =
            ExtraPaymentData(
                parcel.readString(),
                if(parcel.readInt()!=0) PixPaymentData.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<ExtraPaymentData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraPaymentData> = Creator()
    }
}

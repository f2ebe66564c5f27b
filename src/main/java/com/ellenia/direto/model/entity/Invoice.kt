/*
 * Holds an invoice id, a registered flag stored as an Int and a registered document string, with
 * Gson names for the JSON fields and explicit JVM getter names for Java callers. The parcel layout
 * is a presence flag followed by the long id, a presence flag followed by the int flag, and then
 * the document string. The Creator reads these back in that same order.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Invoice(
    @JvmField var id:Long?,
    @SerializedName("is_registered_invoice")
    @get:JvmName("getIsRegisteredInvoice")
    var is_registered_invoice: Int?,
    @SerializedName("registered_document")
    @get:JvmName("getRegisteredDocument")
    var registered_document: String?
) : Parcelable {

    /**
     * Returns "" when the document is null or equals the literal "111", otherwise the document
     * itself; for example "123" gives "123".
     */
    fun getDocumentOrEmpty() = if(registered_document == "111") "" else registered_document.orEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        id.also { id ->
            if(id == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeLong(id)
            }
        }
        is_registered_invoice.also { registered ->
            if(registered == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(registered)
            }
        }
        out.writeString(registered_document)
    }

    class Creator : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice =
            Invoice(
                if (parcel.readInt() != 0) parcel.readLong() else null ,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Invoice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }

}

/*
 * ContactChannel is a Gson-mapped contact entry that turns its raw type string into a ContactType
 * value. It is written to an Android Parcel by hand: the three strings go first, then the two
 * optional Booleans, each behind a presence flag. The private constructor reads them back in that
 * same order.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactChannel(
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("is_general_contact")
    val isGeneralContact: Boolean?,
    @SerializedName("is_support_contact")
    val isSupportContact: Boolean?
) : Parcelable {

    /**
     * The derived type matches type against each enum code. A null or unknown type falls to
     * NotSpecified, so "EMAIL" gives Email and "FAX" gives NotSpecified.
     */
    val contactType
        get() = when (type) {
            ContactType.WhatsApp.code -> ContactType.WhatsApp
            ContactType.Phone.code -> ContactType.Phone
            ContactType.Email.code -> ContactType.Email
            ContactType.Notes.code -> ContactType.Notes
            else -> ContactType.NotSpecified
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The strings need no presence flag, because writeString accepts null and readString
        // returns null for it.
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(value)
        // Each nullable flag is preceded by 0 for null, 1 for present
        if (isGeneralContact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGeneralContact) 1 else 0)
        }
        if (isSupportContact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSupportContact) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each code is the literal type string that contactType compares against.
     */
    enum class ContactType(val code: String) {
        WhatsApp("WHATSAPP"),
        Phone("PHONE_NUMBER"),
        Email("EMAIL"),
        Notes("NOTES"),
        NotSpecified("NOT_SPECIFIED"),
    }

    /**
     * Because this companion object is named CREATOR, Kotlin emits the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ContactChannel> {
        override fun createFromParcel(parcel: Parcel): ContactChannel {
            return ContactChannel(parcel)
        }

        override fun newArray(size: Int): Array<ContactChannel?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        type = parcel.readString(),
        name = parcel.readString(),
        value = parcel.readString(),
        isGeneralContact = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        isSupportContact = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }
}

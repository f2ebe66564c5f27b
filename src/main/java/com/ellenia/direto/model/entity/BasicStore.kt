/*
 * Summarises a store so it can be passed between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must be changed together. The nullable booleans need one or two
 * ints each, depending on whether they hold a value.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BasicStore constructor(
	override val id: Long,
	override val encodedName: String,
	var name: String,
	var offlinePaymentAvailable: Boolean?,
	var legalTermsUrl: String?,
	override val secondary_color: String,
	var background_color: String,
	var font_color: String,
	override val show_underage_notification: Boolean?,
): BasicStoreInterface, Parcelable {

	/**
	 * Builds an empty placeholder with id 0, empty strings, both flags false and no terms URL.
	 */
	constructor() : this(0L, "", "", false, null, "", "", "", false)

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int,
	) = with(parcel) {
		writeLong(id)
		writeString(encodedName)
		writeString(name)
		// Nullable booleans are written as a presence flag followed by the value
		val offlinePayment = offlinePaymentAvailable
		if (offlinePayment == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (offlinePayment) 1 else 0)
		}
		// Parcel.writeString accepts null, so the optional terms URL needs no presence flag and
		// readString returns the null back.
		writeString(legalTermsUrl)
		writeString(secondary_color)
		writeString(background_color)
		writeString(font_color)
		val underageNotification = show_underage_notification
		if (underageNotification == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (underageNotification) 1 else 0)
		}
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object: Parcelable.Creator<BasicStore> {

			// The first readInt in each nullable boolean consumes the presence flag. For example,
			// true is written as 1, 1 and read back as true, while null is written as a single 0
			// and the second read is skipped. The non-null string fields throw if the parcel holds
			// null where they expect text.
			override fun createFromParcel(parcel: Parcel): BasicStore? = with(parcel) {
				BasicStore(
					id = readLong(),
					encodedName = readString()!!,
					name = readString()!!,
					offlinePaymentAvailable = if (readInt() == 0) null else readInt() != 0,
					legalTermsUrl = readString(),
					secondary_color = readString()!!,
					background_color = readString()!!,
					font_color = readString()!!,
					show_underage_notification = if (readInt() == 0) null else readInt() != 0,
				)
			}

			override fun newArray(size: Int): Array<BasicStore?> = arrayOfNulls(size)
		}
	}
}

/*
 * Carries a nullable Property and a nullable Option list through an Android Parcel. writeToParcel
 * puts a 0 or 1 presence flag before each value, and the private Parcel constructor reads them
 * back in that same order, so the two must change together. CREATOR, which Parcelable requires,
 * hands off to that constructor.
 */
package com.ellenia.direto.model.entity.wrapper

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property

class PropertyWithOptions(var property: Property?, var options: List<Option>?) :
	Parcelable {

	/**
	 * A 0 flag gives null. Otherwise the next bytes are the Property, or a count followed by that
	 * many Options.
	 */
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcelableCreator<Property>().createFromParcel(parcel),
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val list = ArrayList<Option>(size)
			for (i in 0 until size) {
				list.add(Option.CREATOR.createFromParcel(parcel))
			}
			list
		}

	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val property = this.property
		if (property == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			property.writeToParcel(parcel, flags)
		}
		val options = this.options
		if (options == null) {
			parcel.writeInt(0)
		} else {
			// presence flag, then the element count, then each element
			parcel.writeInt(1)
			parcel.writeInt(options.size)
			for (option in options) {
				option.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<PropertyWithOptions> {
		override fun createFromParcel(parcel: Parcel): PropertyWithOptions {
			return PropertyWithOptions(parcel)
		}

		override fun newArray(size: Int): Array<PropertyWithOptions?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PropertyWithOptions> = Creator()
	}

	/**
	 * Leaves both values null, so writing it gives just two 0 flags.
	 */
	constructor() : this(null, null)
}

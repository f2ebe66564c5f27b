/*
 * Models a brand whose field names follow the JSON keys given in @SerializedName for Gson, and
 * which can also travel through a Parcel. writeToParcel and CREATOR.createFromParcel share one
 * field order, with a presence int before each nullable id, flag, setting and store list. The
 * store list is written as its size followed by each store as a parcelable. The class also maps
 * the raw redirect_type string to a RedirectType and supplies a localized search label.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Brand(
	@SerializedName(value = "id")
	var id: Long?,

	@SerializedName(value = "name")
	var name: String,

	@SerializedName(value = "encoded_name")
	@get:JvmName("getEncodedName") @set:JvmName("setEncodedName") var encodedName: String,

	@SerializedName(value = "cover_photo")
	@get:JvmName("getCoverPhoto") @set:JvmName("setCoverPhoto") var cover_photo: String,

	@SerializedName(value = "logo_photo")
	var logoPhoto: String,

	@SerializedName(value = "show_store_chooser_by_location")
	@get:JvmName("getShowStoreChooserByLocation") @set:JvmName("setShowStoreChooserByLocation") var show_store_chooser_by_location: Boolean?,

	@SerializedName(value = "redirect_type")
	@get:JvmName("getRedirectType") @set:JvmName("setRedirectType") var redirect_type: String?,

	@SerializedName(value = "brands_setting")
	@get:JvmName("getSetting") @set:JvmName("setSetting") var brandSetting: BrandSetting?,

	@SerializedName(value = "deliverydireto_id")
	var deliverydiretoId: String?,

	@SerializedName(value = "stores")
	var stores: List<Store>?,
) : Parcelable {

	/**
	 * Builds an empty placeholder in which store choosing by location defaults to true and every
	 * other nullable field is null.
	 */
	constructor() : this(null, "", "", "", "", true, "", null, null, null)

	/**
	 * Looks the string up on every access, so DeliveryApplication.instance must already be set.
	 */
	val searchStoreLabel: String
		get() = DeliveryApplication.instance.getString(R.string.search_store)

	/**
	 * Any null or unrecognized value falls back to FilterByNearest. For example, "CHEAPEST_FEE"
	 * yields CheapestFee, whose nearest flag is true and sorted flag is false.
	 */
	val redirectTypeEnum: RedirectType
		get() = when (redirect_type) {
			"NEAREST" -> RedirectType.Nearest
			"CHEAPEST_FEE" -> RedirectType.CheapestFee
			"FILTER_BY_NEAREST" -> RedirectType.FilterByNearest
			"FILTER_BY_CHEAPEST_FEE" -> RedirectType.FilterByCheapestFee
			else -> RedirectType.FilterByNearest
		}

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int,
	) = with(parcel) {
		// Nullable values are written as a presence flag followed by the value
		val brandId = id
		if (brandId == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(brandId)
		}
		writeString(name)
		writeString(encodedName)
		writeString(cover_photo)
		writeString(logoPhoto)
		val showStoreChooser = show_store_chooser_by_location
		if (showStoreChooser == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (showStoreChooser) 1 else 0)
		}
		writeString(redirect_type)
		val setting = brandSetting
		if (setting == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// The setting is written inline rather than through writeParcelable, so the reader
			// must call BrandSetting.CREATOR directly at this same position.
			setting.writeToParcel(this, flags)
		}
		writeString(deliverydiretoId)
		val storeList = stores
		if (storeList == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// The count precedes the elements, so the reader can size the list and know how many
			// stores to read.
			writeInt(storeList.size)
			storeList.forEach { writeParcelable(it, flags) }
		}
	}

	override fun describeContents(): Int = 0

	/**
	 * Each variant pairs two flags, nearest and sorted, and the four variants cover every
	 * combination of the two.
	 */
	enum class RedirectType(
		val nearest: Boolean,
		val sorted: Boolean,
	) {
		FilterByNearest(
			nearest = false,
			sorted = true,
		),
		FilterByCheapestFee(
			nearest = false,
			sorted = false,
		),
		Nearest(
			nearest = true,
			sorted = true
		),
		CheapestFee(
			nearest = true,
			sorted = false,
		);
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Brand> = object: Parcelable.Creator<Brand> {

			@Suppress("UNCHECKED_CAST")
			override fun createFromParcel(parcel: Parcel): Brand = with(parcel) {
				// The fields are read in exactly the order writeToParcel wrote them. Each readInt
				// that is tested against 0 consumes a presence flag, and the value is read only
				// when that flag is nonzero.
				Brand(
					id = if (readInt() == 0) null else readLong(),
					name = readString()!!,
					encodedName = readString()!!,
					cover_photo = readString()!!,
					logoPhoto = readString()!!,
					show_store_chooser_by_location = if (readInt() == 0) null else readInt() != 0,
					redirect_type = readString(),
					brandSetting = if (readInt() == 0) null else BrandSetting.CREATOR.createFromParcel(this),
					deliverydiretoId = readString(),
					stores = if (readInt() == 0) null else {
						val size = readInt()
						val list = ArrayList<Store?>(size)
						for (index in 0 until size) {
							// Each store is read with Brand's class loader into a list of nullable
							// Store. The list is then cast to List<Store>, which is why the
							// unchecked-cast warning is suppressed on this method.
							@Suppress("DEPRECATION") list.add(readParcelable<Store>(Brand::class.java.classLoader))
						}
						list as List<Store>
					},
				)
			}

			override fun newArray(
				size: Int
			): Array<Brand?> = arrayOfNulls(size)
		}
	}
}

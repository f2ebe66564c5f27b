/*
 * Holds a brand's display and signup settings, which Gson fills from snake_case JSON keys, and
 * passes them between Android components as a Parcelable. Computed properties turn the raw JSON
 * strings into typed values: a color int, signup requirement enums and two flag checks.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order. loginOptions is
 * declared outside the primary constructor, so it is written last and assigned after construction.
 */
package com.ellenia.direto.model.entity

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BrandSetting(

	@SerializedName(value = "id")
	var id: Long?,

	@SerializedName(value = "brands_id")
	var brandsId: Long?,

	@SerializedName(value = "primary_color")
	var primaryColorString: String,

	@SerializedName(value = "should_show_address_first")
	var shouldShowAddressFirst: Boolean?,

	@SerializedName(value = "should_use_webview_fallback_android")
	var shouldUseWebviewFallbackAndroid: Boolean?,

	@SerializedName(value = "header_background_color")
	var headerBackgroundColor: String?,

	@SerializedName(value = "header_background_image")
	var headerBackgroundImage: String?,

	@SerializedName(value = "logo_is_square")
	var logoIsSquare: Boolean?,

	@SerializedName(value = "type_highlight")
	var typeHighlight: String?,

	@SerializedName(value = "your_order_text")
	var yourOrderText: String?,

	@SerializedName(value = "your_order_text_color")
	var yourOrderTextColor: String?,

	@SerializedName(value = "box_location_background_color")
	var boxLocationBackgroundColor: String?,

	@SerializedName(value = "initial_screen_type")
	var initialScreenType: String?,

	@SerializedName(value = "legal_terms_url")
	var legalTermsUrl: String?,

	@SerializedName(value = "user_signup_doc_required")
	var userSignupDocRequired: String?,

	@SerializedName(value = "user_signup_dob_required")
	var userSignupDobRequired: String?,
) : Parcelable {

	/**
	 * An empty string gives black, so "#FF0000" yields 0xFFFF0000 and "" yields Color.BLACK. A
	 * non-empty string that is not a valid color makes Color.parseColor throw
	 * IllegalArgumentException.
	 */
	val primaryColorInt: Int
		get() = if (primaryColorString.isNotEmpty()) Color.parseColor(primaryColorString) else Color.BLACK

	/**
	 * Null, or any value other than the three exact uppercase strings (for example "optional"),
	 * falls back to REQUIRED, so unknown server values make the field mandatory.
	 */
	val userSignupDobRequirement: SignupRequirement
		get() = when (userSignupDobRequired) {
			"REQUIRED" -> SignupRequirement.REQUIRED
			"OPTIONAL" -> SignupRequirement.OPTIONAL
			"NOT_REQUIRED" -> SignupRequirement.NOT_REQUIRED
			else -> SignupRequirement.REQUIRED
		}

	/**
	 * Uses the same mapping and the same REQUIRED fallback as userSignupDobRequirement, applied to
	 * the document field.
	 */
	val userSignupDocRequirement: SignupRequirement
		get() = when (userSignupDocRequired) {
			"REQUIRED" -> SignupRequirement.REQUIRED
			"OPTIONAL" -> SignupRequirement.OPTIONAL
			"NOT_REQUIRED" -> SignupRequirement.NOT_REQUIRED
			else -> SignupRequirement.REQUIRED
		}

	/**
	 * This is an exact, case-sensitive match, so a null initialScreenType gives false.
	 */
	val isInitialScreenBrand: Boolean
		get() = initialScreenType == "BRAND"

	val isTypeHighlightStoreName: Boolean
		get() = typeHighlight == "STORE_NAME"

	/**
	 * Creates defaults with an empty primary color (primaryColorInt is then black), both address
	 * and webview flags false, logoIsSquare true and everything else null.
	 */
	constructor() : this(null, null, "", false, false, null, null, true, null, null, null, null, null, null, null, null)

	/**
	 * Because this property is not a constructor parameter, the constructor never sets it, and
	 * createFromParcel assigns it in an apply block.
	 */
	@SerializedName(value = "login_options")
	var loginOptions: String? = null

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int,
	) = with(parcel) {
		// Nullable values are written as a presence flag followed by the value
		val settingId = id
		if (settingId == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(settingId)
		}
		val brandId = brandsId
		if (brandId == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(brandId)
		}
		// This is the only non-nullable field, so it is written without a presence flag, and
		// createFromParcel reads it back with !!.
		writeString(primaryColorString)
		val showAddressFirst = shouldShowAddressFirst
		if (showAddressFirst == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// A Boolean takes two ints here: true is written as 1 then 1, false as 1 then 0, and
			// null as a single 0.
			writeInt(if (showAddressFirst) 1 else 0)
		}
		val webviewFallback = shouldUseWebviewFallbackAndroid
		if (webviewFallback == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (webviewFallback) 1 else 0)
		}
		writeString(headerBackgroundColor)
		writeString(headerBackgroundImage)
		val squareLogo = logoIsSquare
		if (squareLogo == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (squareLogo) 1 else 0)
		}
		writeString(typeHighlight)
		writeString(yourOrderText)
		writeString(yourOrderTextColor)
		writeString(boxLocationBackgroundColor)
		writeString(initialScreenType)
		writeString(legalTermsUrl)
		writeString(userSignupDocRequired)
		writeString(userSignupDobRequired)
		// This is written last to match the apply block in createFromParcel, which reads it after
		// every constructor argument.
		writeString(loginOptions)
	}

	override fun describeContents(): Int = 0

	/**
	 * These are the typed results of the two signup requirement properties.
	 */
	enum class SignupRequirement {
		REQUIRED,
		OPTIONAL,
		NOT_REQUIRED;
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BrandSetting> = object: Parcelable.Creator<BrandSetting> {

			// Named arguments are still evaluated in the order written, so the reads follow
			// writeToParcel field by field. Any mismatch would shift every later value.
			override fun createFromParcel(parcel: Parcel): BrandSetting = with(parcel) {
				BrandSetting(
					id = if (readInt() == 0) null else readLong(),
					brandsId = if (readInt() == 0) null else readLong(),
					primaryColorString = readString()!!,
					shouldShowAddressFirst = if (readInt() == 0) null else readInt() != 0,
					shouldUseWebviewFallbackAndroid = if (readInt() == 0) null else readInt() != 0,
					headerBackgroundColor = readString(),
					headerBackgroundImage = readString(),
					logoIsSquare = if (readInt() == 0) null else readInt() != 0,
					typeHighlight = readString(),
					yourOrderText = readString(),
					yourOrderTextColor = readString(),
					boxLocationBackgroundColor = readString(),
					initialScreenType = readString(),
					legalTermsUrl = readString(),
					userSignupDocRequired = readString(),
					userSignupDobRequired = readString(),
				).apply { loginOptions = readString() }
			}

			// Parcelable.Creator requires this method for unparcelling arrays of this type. The
			// array slots start as null.
			override fun newArray(size: Int): Array<BrandSetting?> = arrayOfNulls(size)
		}
	}
}

/*
 * Holds a promotion callout read from JSON by Gson and passed between Android components as a
 * Parcelable. It turns its three raw strings into display values: a callout category, styled text
 * and a drawable resource. These derived values are recomputed on each access from the immutable
 * fields. Parceling writes and reads text, type and icon in one fixed order that both sides must
 * keep.
 */
package com.ellenia.direto.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName

data class PromotionsCallout(
        @SerializedName("text") val text: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("icon") val icon: String? = null
) : Parcelable {

    /**
     * With every field null, calloutType is Unknown and formattedText is an empty string.
     */
    constructor() : this(null, null, null)

    val calloutType: CalloutType
        get() = when (type) {
            // A null or unmatched type, such as "cashback", falls through to Unknown.
            CalloutType.LoyaltyProgram.value -> CalloutType.LoyaltyProgram
            CalloutType.MemberGetMember.value -> CalloutType.MemberGetMember
            else -> CalloutType.Unknown
        }

    // A text with exactly one tagged part gets that part highlighted
    val formattedText: CharSequence
        get() {
            // Splitting on any angle-bracket tag turns "Earn <b>10%</b> back" into "Earn ", "10%"
            // and " back".
            val textParts = text?.split(Regex("<[^>]*>"))
            var valueSlice: CharSequence? = null

            // Only text with exactly two tags gives three parts and gets styled.
            if (textParts?.size ?: 0 == 3) {
                textParts?.get(1)?.also {
                    // The middle part gets the primary color and bold across its whole length.
                    val valueColored = it.applyColorSpan(AppSettings.primaryColor, 0, it.length)
                    valueSlice = valueColored.applyBoldSpan(0, it.length)
                }

                return TextUtils.concat(
                        textParts?.get(0) ?: "",
                        valueSlice,
                        textParts?.get(2) ?: ""
                )
            }

            // Text with no tags or any other tag count is returned unchanged, tags included.
            return text ?: ""
        }

    @get:DrawableRes
    val iconRes: Int
        get() = when (icon) {
            "default" -> R.drawable.gift
            "star" -> R.drawable.star
            "crown" -> R.drawable.crown
            "favorite" -> R.drawable.favorite
            "loyalty" -> R.drawable.loyalty
            "simple_loyalty" -> R.drawable.loyalty_program
            else -> R.drawable.member_get_member
        }

    enum class CalloutType(val value: String) {
        LoyaltyProgram("loyalty"),
        MemberGetMember("member_get_member"),
        Unknown("")
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionsCallout> {
            // Reads must follow the order that writeToParcel uses.
            override fun createFromParcel(parcel: Parcel) = PromotionsCallout(
                    text = parcel.readString(),
                    type = parcel.readString(),
                    icon = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PromotionsCallout>(size)
        }
    }

    override fun toString() = "PromotionsCallout(" +
            "text=$text, " +
            "type=$type, " +
            "icon=$icon" +
            ")"

    override fun describeContents() = 0

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PromotionsCallout -> false

        text != other.text -> false
        type != other.type -> false
        icon != other.icon -> false

        else -> true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so null fields still hash consistently with
        // equals.
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(type)
        out.writeString(icon)
    }
}

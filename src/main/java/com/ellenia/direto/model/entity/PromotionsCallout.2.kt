/*
 * Holds a promotion callout's raw text, type and icon strings, read from JSON through the Gson
 * names and passed between screens as a Parcelable. Each getter derives its display value from
 * those strings on every read: the text is split on tags and its middle segment coloured, the icon
 * maps to a drawable and the type maps to an enum.
 */
package com.ellenia.direto.model.entity

import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.ellenia.direto.extensions.spanText
import com.ellenia.direto.extensions.subText
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionsCallout(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("icon")
    var icon: String? = null
) : Parcelable {

    // When the text has exactly one tagged part, that part is highlighted
    val formattedText: CharSequence
        get() {

            // Tags are dropped as separators, so "Get <b>10%</b> off" gives ["Get ", "10%", "
            // off"].
            val list = this.text?.split("<[^>]*>".toRegex())
            // A null text makes the list null, whose size is not 3, so the result is "".
            return if (list?.size != 3) {
                this.text ?: ""
            } else {
                val tagString = list?.get(1)?.let {
                    it.spanText(AppSettings.primaryColor, endIndex = it.length).subText(
                        endIndex = 3
                    )
                }
                TextUtils.concat(list?.get(0) ?: "", tagString, list?.get(2) ?: "")
            }
        }

    /**
     * Any unlisted or null icon falls back to the member_get_member drawable.
     */
    @DrawableRes
    val iconRes: Int
        get() = when (icon) {
            "loyalty" -> R.drawable.loyalty
            "favorite" -> R.drawable.favorite
            "crown" -> R.drawable.crown
            "star" -> R.drawable.star
            "default" -> R.drawable.gift
            "simple_loyalty" -> R.drawable.loyalty_program
            else -> R.drawable.member_get_member
        }

    val calloutType: CalloutType
        get() = when (this.type) {
            // A null or unmatched type, including "", resolves to Unknown.
            CalloutType.LoyaltyProgram.value -> CalloutType.LoyaltyProgram
            CalloutType.MemberGetMember.value -> CalloutType.MemberGetMember
            else -> CalloutType.Unknown
        }

    /**
     * Gives a no-argument constructor with all three fields null.
     */
    constructor() : this(null, null, null)

    /**
     * Each value is the type string matched by calloutType.
     */
    enum class CalloutType(val value: String) {
        LoyaltyProgram("loyalty"),
        MemberGetMember("member_get_member"),
        Unknown("")
    }
}

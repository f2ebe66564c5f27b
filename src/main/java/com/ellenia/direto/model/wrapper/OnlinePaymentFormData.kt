/*
 * Bundles a card, a save-card flag and a raw Google Pay token, all nullable and Gson-mapped by
 * snake_case keys; @Parcelize lets it travel in Android Bundles and Intents.
 */
package com.ellenia.direto.model.wrapper

import android.os.Parcelable
import com.ellenia.direto.model.Card
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlinePaymentFormData(
        @SerializedName("card") var card: Card?,
        @SerializedName("should_save_card") var should_save_card: Boolean?,
        @SerializedName("google_pay_raw_token") var google_pay_raw_token: String?
) : Parcelable

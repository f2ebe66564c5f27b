/*
 * Holds a Gson-deserialized installment simulation and turns its list of styled text segments into
 * one displayable CharSequence.
 */
package com.ellenia.direto.model.wrapper

import android.text.TextUtils
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.model.CustomText
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.utils.AppSettings
import com.google.gson.annotations.SerializedName

data class SimulateSplitting(
    @SerializedName("splittings") var splittings: List<Splitting>,
    @SerializedName("maxNumberOfInstallments") var maxNumberOfInstallments: Int,
    @SerializedName("valueToReachMaximumInstallments") var valueToReachMaximumInstallments: ValueToReachMaximumInstallments
) {

    fun getTextToReachMaximumInstallments(): CharSequence {
        var text: CharSequence = ""
        // Each segment is styled on its own before joining, so a segment can be both bold and
        // primary-colored; an empty fullText yields an empty string.
        valueToReachMaximumInstallments.fullText.map {
            var newText: CharSequence = it.text
            if (it.styles.contains(CustomText.CustomTextStyle.Bold)) {
                newText = newText.applyBoldSpan(0, newText.length)
            }
            if (it.styles.contains(CustomText.CustomTextStyle.StoreColor)) {
                newText = newText.applyColorSpan(AppSettings.primaryColor)
            }
            newText
        }.forEach {
            // TextUtils.concat keeps the spans of each part, which a plain string join would drop.
            text = TextUtils.concat(text, it)
        }
        return text
    }

    /**
     * Pairs the threshold value with the segments that describe it.
     */
    data class ValueToReachMaximumInstallments(
        @SerializedName("value") var value: Double,
        @SerializedName("fullText") var fullText: List<CustomText>
    )

}

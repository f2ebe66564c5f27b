/*
 * Parcelable installment rules from JSON: whether split payment is accepted, the maximum number of
 * installments and the minimum value of each; every field is null when absent.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SplittingConfig(
    @SerializedName("accept_split_payment") var acceptSplitPayment: Boolean? = null,
    @SerializedName("max_number_of_installments") var maxNumberOfInstallments: Int? = null,
    @SerializedName("min_value_of_each_installment") var minValueOfEachInstallment: Double? = null
) : Parcelable

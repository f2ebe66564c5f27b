/*
 * One weekday's opening state and its shifts, read from JSON with Gson and parcelable together
 * with its BusinessHourShift list.
 */
package com.ellenia.direto.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BusinessHour(
    @SerializedName("day_of_week") val dayOfWeek: Int? = null,
    @SerializedName("weekday") val weekday: String? = null,
    @SerializedName("is_open") val isOpen: Boolean = false,
    @SerializedName("is_today") val isToday: Boolean? = null,
    @SerializedName("shifts") val shifts: List<BusinessHourShift> = emptyList()
) : Parcelable

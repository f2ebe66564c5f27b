/*
 * One schedulable day as the API sends it. Any field missing from the JSON keeps its default of 0,
 * false or null.
 */
package com.ellenia.direto.model

import com.google.gson.annotations.SerializedName

data class AvailableDay(
    @SerializedName("day") val day: Int = 0,
    @SerializedName("month") val month: Int = 0,
    @SerializedName("year") val year: Int = 0,
    @SerializedName("weekday") val weekday: Int = 0,
    @SerializedName("is_today") val isToday: Boolean = false,
    @SerializedName("hours") val hours: List<String>? = null
) {
    /**
     * The same value as day, under another name.
     */
    val dayOfMonth: Int get() = day
}

/*
 * A shift's start and end as the API sends them, with Calendar values for today at those times.
 * The Calendar getters are recomputed on every read and are kept out of the parcel.
 */
package com.ellenia.direto.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@SuppressLint("ParcelCreator")
@Parcelize
data class BusinessHourShift(
    @SerializedName("start") val start: String? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("end_pretty") val endPretty: String? = null,
    @SerializedName("is_available") val isAvailable: Boolean = false
) : Parcelable {

    // today's calendar at the shift's "HH:mm" start / end
    @IgnoredOnParcel
    val openingTime: Calendar? get() = todayAt(start)

    /**
     * A shift from 22:00 to 02:00 gives a closing time earlier than its opening time, both on the
     * same day.
     */
    @IgnoredOnParcel
    val closingTime: Calendar? get() = todayAt(end)

    private fun todayAt(time: String?): Calendar? {
        // Parts that aren't numbers are dropped, so "08:xx" gives [8] and then null, while
        // "8:30:15" uses 8 and 30 and ignores the rest.
        val parts = time?.split(":")?.mapNotNull { it.trim().toIntOrNull() } ?: return null
        if (parts.size < 2) return null
        // Starts from the current instant, so the date is the day of the call. A value such as
        // 25:00 rolls over to the next day because Calendar is lenient by default.
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, parts[0])
            set(Calendar.MINUTE, parts[1])
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}

/*
 * Formats dates and times for display, taking localised words from the app's string resources.
 * formatIsoDate rewrites the date part of an ISO string. formatTime and formatDayAndTime format
 * millisecond timestamps in the device's default zone. getWeekdayName maps Calendar day constants
 * to localised names. Every method except formatIsoDate reads strings through
 * DeliveryApplication.instance.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.isToday
import com.ellenia.direto.extensions.isTomorrow
import com.ellenia.hashtagAcai.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateHelper {
    fun formatIsoDate(isoDate: String): String {
        var formattedDate = isoDate
        // Only the part before "T" is used, and trailing empty pieces are dropped.
        val isoSplit =
            formattedDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // An input "YYYY-MM-DDThh:mm" becomes "DD/MM/YYYY". A date part that does not split into
        // exactly three pieces on "-" is returned unchanged.
        if (isoSplit.isNotEmpty() && isoSplit[0].split("-".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray().size == 3) {

            val splittedFormattedDate = isoSplit[0].split("-".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()

            formattedDate =
                splittedFormattedDate[2] + "/" + splittedFormattedDate[1] + "/" + splittedFormattedDate[0]
        }

        return formattedDate
    }

    fun formatTime(timestamp: Long?): String {
        // The pattern gives 24-hour time in the default locale and zone, and a null timestamp
        // throws at the !! below.
        val timeFormatter = SimpleDateFormat("HH:mm")
        return timeFormatter.format(Date(timestamp!!))
    }

    fun formatDayAndTime(timestamp: Long?): String {
        val calendar = Calendar.getInstance()
        // Unlike formatTime, a null timestamp yields an empty string here.
        if (timestamp == null) return ""
        calendar.timeInMillis = timestamp
        val dayOfMonth = calendar.formatDate("d")
        val month = calendar.formatDate("LLL")

        // Today and tomorrow get their own words. Any other day is built from the x_of_y resource
        // with the day number and month, and the x_at_y resource then appends the HH:mm time.
        val formattedDay = when {
            calendar.isToday() -> DeliveryApplication.instance.getString(R.string.today)
            calendar.isTomorrow() -> DeliveryApplication.instance.getString(R.string.tomorrow)
            else -> DeliveryApplication.instance.getString(R.string.x_of_y, dayOfMonth, month)
        }

        return DeliveryApplication.instance.getString(
            R.string.x_at_y, formattedDay, calendar.formatDate("HH:mm")
        )
    }

    fun getWeekdayName(day: Int): String {
        // Values outside the seven Calendar day constants return an empty string.
        return when (day) {
            Calendar.MONDAY -> DeliveryApplication.instance.getString(R.string.monday)
            Calendar.TUESDAY -> DeliveryApplication.instance.getString(R.string.tuesday)
            Calendar.WEDNESDAY -> DeliveryApplication.instance.getString(R.string.wednesday)
            Calendar.THURSDAY -> DeliveryApplication.instance.getString(R.string.thursday)
            Calendar.FRIDAY -> DeliveryApplication.instance.getString(R.string.friday)
            Calendar.SATURDAY -> DeliveryApplication.instance.getString(R.string.saturday)
            Calendar.SUNDAY -> DeliveryApplication.instance.getString(R.string.sunday)
            else -> ""
        }
    }
}

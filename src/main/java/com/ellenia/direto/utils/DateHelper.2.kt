/*
 * Turns ISO date strings, epoch millisecond timestamps and Calendar weekday numbers into display
 * text. The labels come from the application's string resources through
 * DeliveryApplication.instance, so calls need the application to be set up first. Clock times use
 * the 24-hour "HH:mm" pattern.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatCalendar
import com.ellenia.direto.extensions.isToday
import com.ellenia.direto.extensions.isTomorrow
import com.ellenia.hashtagAcai.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateHelper {
    /**
     * Rewrites the date part of "YYYY-MM-DDThh:mm" as "DD/MM/YYYY" and ignores the time part. An
     * empty string splits to nothing after dropLastWhile, so it comes back unchanged.
     */
    fun formatIsoDate(value: String): String {
        var retorno = value

        val dates = value.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (dates.size > 0) {
            val d = dates[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Any date part without exactly three dash-separated pieces is returned as the
            // original input.
            if (d.size == 3) {
                retorno = "${d[2]}/${d[1]}/${d[0]}"
            }
        }

        return retorno
    }

    fun formatTime(timestamp: Long?): String {
        // SimpleDateFormat built this way uses the device's default locale and time zone.
        val format = SimpleDateFormat("HH:mm")
        // A null timestamp throws a NullPointerException here; formatDayAndTime returns an empty
        // string instead.
        val date = Date(timestamp!!)

        return format.format(date)
    }

    fun formatDayAndTime(timestamp: Long?): String {
        val instance = Calendar.getInstance()
        timestamp ?: return ""

        instance.timeInMillis = timestamp
        val formattedDay = instance.formatCalendar("d")
        val formattedMonth = instance.formatCalendar("LLL")

        // Today and tomorrow get their own words. Any other day, past days included, becomes the
        // day number plus the month from the "LLL" pattern, filled into the x_of_y resource.
        val day = when {
            instance.isToday() -> DeliveryApplication.instance.getString(R.string.today)
            instance.isTomorrow() -> DeliveryApplication.instance.getString(R.string.tomorrow)
            else -> DeliveryApplication.instance.getString(R.string.x_of_y,
                    formattedDay, formattedMonth
            )
        }
        val verifiedTime = instance.formatCalendar("HH:mm")
        return DeliveryApplication.instance.getString(R.string.x_at_y, day, verifiedTime)
    }

    /**
     * Expects Calendar.DAY_OF_WEEK constants, SUNDAY through SATURDAY. Any other number gives an
     * empty string.
     */
    fun getWeekdayName(day: Int): String {
        val weekday = when (day) {
            Calendar.SUNDAY -> DeliveryApplication.instance.getString(R.string.sunday)
            Calendar.MONDAY -> DeliveryApplication.instance.getString(R.string.monday)
            Calendar.TUESDAY -> DeliveryApplication.instance.getString(R.string.tuesday)
            Calendar.WEDNESDAY -> DeliveryApplication.instance.getString(R.string.wednesday)
            Calendar.THURSDAY -> DeliveryApplication.instance.getString(R.string.thursday)
            Calendar.FRIDAY -> DeliveryApplication.instance.getString(R.string.friday)
            Calendar.SATURDAY -> DeliveryApplication.instance.getString(R.string.saturday)
            else -> ""
        }
        return weekday
    }

}

/*
 * Formats currency and Calendar dates, parses backend or user date strings, and compares calendar
 * days. Parsing writes into the receiver Calendar and returns it, so callers such as toBackendDate
 * start from a fresh instance. The day checks compare only year and day of year, so the time of
 * day never matters.
 */
package com.ellenia.direto.extensions

import com.ellenia.direto.base.DeliveryApplication
import android.content.Context
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.utils.DateHelper
import com.ellenia.hashtagAcai.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

const val BACKEND_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

/**
 * A null number is shown as the currency of 0.0.
 */
fun Number?.formatCurrency(): String =
    TextHelper.formatCurrency(DeliveryApplication.instance, this?.toDouble() ?: 0.0)

fun Calendar.formatDate(pattern: String = BACKEND_DATE_PATTERN): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(time)

fun Calendar.parseDate(value: String?, pattern: String = BACKEND_DATE_PATTERN): Calendar? {
    // Null, empty or whitespace-only input returns null before any parsing is tried.
    if (value.isNullOrBlank()) return null
    return try {
        // Parsing is strict, so an out-of-range day or month raises ParseException and yields null
        // instead of rolling into the next month.
        val date = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(value)
            ?: return null
        // On success the receiver itself is changed and returned, not a copy.
        apply { time = date }
    } catch (e: ParseException) {
        null
    }
}

fun Calendar.isToday(): Boolean = isSameDay(Calendar.getInstance())

/**
 * Calendar.add rolls into the next year as needed, so the last day of a year is followed by the
 * first day of the next.
 */
fun Calendar.isTomorrow(): Boolean = isSameDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) })

private fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/**
 * Both bounds are inclusive: a time equal to start or end counts as between.
 */
fun Calendar.isBetween(start: Calendar, end: Calendar): Boolean = !before(start) && !after(end)

fun Long?.isValidTimestamp(): Boolean = this != null && this > 0L

/**
 * Turns user input in dd/MM/yyyy into yyyy-MM-dd, e.g. "05/03/2020" becomes "2020-03-05"; blank or
 * invalid input gives null.
 */
fun String?.toBackendDate(): String? = Calendar.getInstance().parseDate(this, "dd/MM/yyyy")?.formatDate("yyyy-MM-dd")

/**
 * The result is the takeout or delivery label, a bullet separator, then the day and time from
 * DateHelper.
 */
fun Calendar.formatSchedule(isTakeout: Boolean, context: Context): String =
    context.getString(if (isTakeout) R.string.scheduled_takeout else R.string.scheduled_delivery) +
        " \u2022 " + DateHelper.formatDayAndTime(timeInMillis)

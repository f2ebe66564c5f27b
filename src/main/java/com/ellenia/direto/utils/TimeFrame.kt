package com.ellenia.direto.utils

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.hashtagAcai.R

/**
 * @param start Start time of the frame in minutes.
 * @param end End of the frame in minutes. Also used to represent durations: if [start] is the same as [end],
 *        then it represents an specific amount of time.
 */
class TimeFrame(
        val start: Int,
        val end: Int
) {
    /**
     * Formats minutes into a period.
     *
     * @param minutes The time in minutes.
     */
    private fun formatMinutes(minutes: Int): String {
        val hours = minutes / 60
        val days = hours / 24
        val remainingMinutes = minutes % 60

        if (hours > 48) return "${days}d"

        var str = ""
        if ((str.isBlank() && hours > 0) || (str.isNotBlank() && hours > 0)) {
            str = "$str${hours}h "
        }

        if (!str.isBlank() && (str.indexOf("d") != -1 || remainingMinutes <= 0)) return str.trim()

        return "$str${remainingMinutes}m".trim()
    }

    /**
     * Format the time frame into a friendly text.
     */
    fun format(): String {
		val app = DeliveryApplication.instance

        val startFormat = formatMinutes(start)
        val endFormat = formatMinutes(end)

        val unit1 = startFormat.replace(Regex("[^a-z]"), "")
        val unit2 = endFormat.replace(Regex("[^a-z]"), "")

        val value1 = startFormat.dropLast(1)
        val value2 = endFormat.dropLast(1)

        // If both values are the same, it's representing a specific amount
        // of time (a duration).
        if (start == end) return when (unit1) {
            "d" -> app.resources.getQuantityString(R.plurals.x_days, value1.toInt(), value1)
            "h" -> app.resources.getQuantityString(R.plurals.x_hours, value1.toInt(), value1)
            "m" -> app.resources.getQuantityString(R.plurals.x_minutes, value1.toInt(), value1)
            else -> startFormat
        }

        if (start == 0) return when (unit2) {
            "d" -> app.resources.getQuantityString(R.plurals.until_x_days, value2.toInt(), value2)
            "h" -> app.resources.getQuantityString(R.plurals.until_x_hours, value2.toInt(), value2)
            "m" -> app.resources.getQuantityString(R.plurals.until_x_minutes, value2.toInt(), value2)
            else -> app.getString(R.string.until_x, endFormat)
        }

        if (unit1 == unit2 && unit1.length == 1) return when (unit1) {
            "d" -> app.getString(R.string.x_to_y_days, value1, value2)
            "h" -> app.getString(R.string.x_to_y_hours, value1, value2)
            else -> app.getString(R.string.x_to_y_minutes, value1, value2)
        }

        return "$startFormat - $endFormat"
    }
}

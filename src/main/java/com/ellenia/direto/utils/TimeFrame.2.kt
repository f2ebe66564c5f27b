/*
 * Holds a range of minutes and turns it into display text. formatMinutes gives a compact form such
 * as "2d", "1h 30m" or "45m". format formats both ends that way, then uses each end's unit letters
 * to choose a localized plural or range string from the app's resources.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.hashtagAcai.R

class TimeFrame(
    val start: Int,
    val end: Int
) {
    fun formatMinutes(minutes: Int): String {
        // h_ is whole hours and days is whole days; the local minutes shadows the parameter with
        // the leftover minutes.
        val h_ = minutes / 60
        val days = h_/24
        val minutes =  minutes % 60
        return when {
            // Days are shown only above 48 hours and are truncated: 3000 minutes is 50 h and gives
            // "2d", while 2880 minutes stays "48h".
            h_ > 48 -> "${days}d"
            else -> {
                var result = ""
                // Both halves reduce to h_ > 0, so hours are written whenever there is at least
                // one.
                if ((result.isBlank() && h_ > 0) || (result.isNotBlank() && h_ > 0)) {
                    result = "$result${h_}h "
                }

                // result never holds "d" here, so minutes are added when there are no hours or
                // when some minutes remain. 0 gives "0m", 120 gives "2h", and 90 gives "1h 30m".
                if (result.isBlank() || (result.indexOf("d") == -1 && minutes > 0)) {
                    result = "$result${minutes}m"
                }

                // drops the space left after the hours
                result.trim()
            }
        }
    }

    fun format(): String {
        val app = DeliveryApplication.instance
        val start = formatMinutes(this.start)
        val end = formatMinutes(this.end)
        // Removing everything but lowercase letters leaves the unit letters: "1h 30m" gives "hm",
        // "2h" gives "h".
        val startSymbol = start.replace(Regex("[^a-z]"), "")
        val endSymbol = end.replace(Regex("[^a-z]"), "")
        // Dropping the last character leaves a bare number only for single-unit text. toInt is
        // reached only in branches where the symbol is a single letter.
        val x = start.dropLast(1)
        val y = end.dropLast(1)
        return when {
            // Equal ends give one pluralized amount. A mixed value such as 90 does not match any
            // single letter, so it falls to else and shows "1h 30m" as is.
            this.start == this.end -> {
                when (startSymbol) {
                    "d" -> {
                        app.resources.getQuantityString(R.plurals.x_days, x.toInt(), x)
                    }
                    "h" -> {
                        app.resources.getQuantityString(R.plurals.x_hours, x.toInt(), x)
                    }
                    "m" -> {
                        app.resources.getQuantityString(R.plurals.x_minutes, x.toInt(), x)
                    }
                    else -> start
                }
            }
            // When the range starts at zero, an "until" phrase is used. An end like "1h 30m" goes
            // to until_x with the whole text.
            this.start == 0 -> {
                when (endSymbol) {
                    "d" -> {
                        app.resources.getQuantityString(R.plurals.until_x_days, y.toInt(), y)
                    }
                    "h" -> {
                        app.resources.getQuantityString(R.plurals.until_x_hours, y.toInt(), y)
                    }
                    "m" -> {
                        app.resources.getQuantityString(R.plurals.until_x_minutes, y.toInt(), y)
                    }
                    else -> app.getString(R.string.until_x, end)
                }
            }
            // Both ends in the same single unit give a range string: 60 to 120 becomes "1h" and
            // "2h", passed to x_to_y_hours as 1 and 2.
            startSymbol == endSymbol && startSymbol.length == 1 -> {
                when (startSymbol) {
                    "d" -> {
                        app.getString(R.string.x_to_y_days, x, y)
                    }
                    "h" -> {
                        app.getString(R.string.x_to_y_hours, x, y)
                    }
                    else -> {
                        app.getString(R.string.x_to_y_minutes, x, y)
                    }
                }
            }
            else -> "${start} - ${end}"
        }
    }

}

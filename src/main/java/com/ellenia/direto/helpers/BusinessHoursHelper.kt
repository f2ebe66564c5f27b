/*
 * Finds the nearest upcoming shift opening among the weekdays that have shifts and formats it as
 * text. It picks the day that is the fewest days ahead of today, moves that day's opening times
 * forward by that many days, and takes the first one still after now. The result shows only the
 * hour when it falls today, and otherwise uses the localized day-of-week pattern.
 */
package com.ellenia.direto.helpers

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.model.BusinessHour
import com.ellenia.hashtagAcai.R
import java.util.Calendar

class BusinessHoursHelper {

    companion object {

        // Formats the start of the next shift after now, or returns null when there is none
        fun formatNextOpeningTime(businessHours: List<BusinessHour>?): String? {
            if (businessHours == null || businessHours.isEmpty()) return null

            // Despite its name, keeps only the days that have at least one shift.
            val closedWeekDays = businessHours.filter { it.shifts.isNotEmpty() }

            if (closedWeekDays.isEmpty()) return null

            val now = Calendar.getInstance()
            val today = now[Calendar.DAY_OF_WEEK]
            // Starts above any reachable value (0 to 7), so the first candidate always wins; on a
            // tie the earlier listed day is kept because the comparison is strict.
            var daysBefore = 14
            var indexOfBusinessHour: Int? = null
            closedWeekDays.forEachIndexed { index, closedDay ->
                var dayBefore = ((closedDay.dayOfWeek ?: Calendar.SUNDAY) - today)
                if (dayBefore < 0) {
                    dayBefore = (dayBefore + 7)
                } else if (dayBefore == 0) {
                    // On the same weekday, a shift that still opens later today gives 0 days;
                    // otherwise the day is counted a full week ahead.
                    val nextHourTabToday = closedDay.shifts.any {
                        if (Calendar.getInstance().before(it.openingTime)) {
                            return@any true
                        } else {
                            return@any false
                        }
                    }

                    dayBefore = if (nextHourTabToday) {
                        0
                    } else {
                        7
                    }
                }

                if (dayBefore < daysBefore) {
                    indexOfBusinessHour = index
                    daysBefore = dayBefore
                }
            }

            val nextBusinessHour = indexOfBusinessHour?.let {
                closedWeekDays[it]
            } ?: return null

            var nextHourTab: Calendar? = null
            var todayHourTabNamified = false
            for (hour in nextBusinessHour.shifts) {
                nextHourTab = hour.openingTime
                nextHourTab?.add(Calendar.DAY_OF_YEAR, daysBefore)

                // Only an opening after now is kept; otherwise the value is reset, so null is
                // returned if no shift qualifies.
                if (now.before(nextHourTab)) {
                    break
                }

                nextHourTab = null
            }

            return nextHourTab?.let {
                // Only the day of year is compared, so a match means today and the time is shown
                // as hour and minute alone.
                todayHourTabNamified = it[Calendar.DAY_OF_YEAR] == Calendar.getInstance()[Calendar.DAY_OF_YEAR]

                if (todayHourTabNamified) {
                    return@let it.formatDate("HH:mm")
                } else {
                    return@let it.formatDate(DeliveryApplication.instance.getString(R.string.format_day_of_week_hour))
                }
            }
        }

    }

}

/*
 * A selectable time entry of the schedule list, tagged with Type.HOUR.
 */
package com.ellenia.direto.model

class ScheduleHour(val time: String, var selected: Boolean) : ScheduleBase(Type.HOUR)

package com.ellenia.direto.model

class ScheduleDate(val availableDay: AvailableDay, var selected: Boolean) : ScheduleBase(Type.DATE) {
    // a day without hours to choose cannot be picked
    val enabled: Boolean get() = !availableDay.hours.isNullOrEmpty()
}

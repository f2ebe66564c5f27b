/*
 * Orders availability hours by weekday only, and compareValues places null weekdays before any
 * number.
 */
package com.ellenia.direto.model.entity

class ItemSpecialSortedBy2 : Comparator<ItemAvailabilityHour> {

    override fun compare(first: ItemAvailabilityHour , second: ItemAvailabilityHour): Int =
        compareValues(first.dayOfWeek,second.dayOfWeek)

}

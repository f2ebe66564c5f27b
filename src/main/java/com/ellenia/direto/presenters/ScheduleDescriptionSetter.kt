/*
 * Hands the given schedule text to the fragment's updateScheduledDescription, then enables the
 * schedule row.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class ScheduleDescriptionSetter(private val scheduleText: String) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.updateScheduledDescription(scheduleText)
        fragment.enableScheduleRow()
    }
}

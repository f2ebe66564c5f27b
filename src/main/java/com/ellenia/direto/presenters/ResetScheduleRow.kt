/*
 * Nulls the fragment's scheduled description, refreshes the schedule text from that cleared state,
 * then resets the schedule row.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ResetScheduleRow : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.mScheduledDescription = null
        fragment.updateScheduleText()
        fragment.resetScheduleRow()
    }
}

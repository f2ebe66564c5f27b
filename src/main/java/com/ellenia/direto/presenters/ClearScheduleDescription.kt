/*
 * Clears the fragment's scheduled description first, so the following text refresh sees null, then
 * enables the schedule row.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ClearScheduleDescription : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.mScheduledDescription = null
        fragment.updateScheduleText()
        fragment.enableScheduleRow()
    }
}

/*
 * Puts the review-order fragment into a state where a schedule must be chosen: the finish button
 * takes the SCHEDULE state, the schedule prompt is tinted with the primary color and worded for
 * takeout or delivery, and the row is enabled.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

internal object RequireScheduleStyle : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.mFinishButtonState = ReviewOrderFragment.Companion.FinishButtonState.SCHEDULE
        fragment.binding?.layoutChangeSchedule?.scheduleText?.setTextColor(AppSettings.primaryColor)
        // If binding is null the ?. chain skips both text updates; mIsTakeout picks between the
        // takeout and delivery prompt strings.
        fragment.binding?.layoutChangeSchedule?.scheduleText?.setText(
            if (fragment.mIsTakeout) fragment.getString(R.string.select_schedule_time_takeout)
            else fragment.getString(R.string.select_schedule_time_delivery)
        )
        fragment.enableScheduleRow()
    }
}

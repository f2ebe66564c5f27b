/*
 * Stateless view action that puts the review screen into schedule mode. The finish button state
 * becomes SCHEDULE, and the schedule text gets the primary color and a takeout or delivery prompt
 * chosen by mIsTakeout. The schedule row is then enabled.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

object ReviewOrderPresenterSetupScheduleOptionClosure2 : (ReviewOrderFragment) -> Unit {
    override fun invoke(view: ReviewOrderFragment) {
        view.mFinishButtonState = ReviewOrderFragment.Companion.FinishButtonState.SCHEDULE
        view.binding?.layoutChangeSchedule?.scheduleText?.setTextColor(AppSettings.primaryColor)
        view.binding?.layoutChangeSchedule?.scheduleText?.text = if (view.mIsTakeout) {
            view.getString(R.string.select_schedule_time_takeout)
        } else {
            view.getString(R.string.select_schedule_time_delivery)
        }
        view.enableScheduleRow()
    }
}

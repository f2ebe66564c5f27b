/*
 * Turns one ScheduleDate into display state for a date choice: a day-and-month label, a weekday
 * label, and enabled and selected flags. All four are computed once in init and exposed as
 * LiveData for binding.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.ScheduleDate
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.hashtagAcai.R

class SchedulerDateViewModel(internal val item: ScheduleDate, internal val schedulerViewModel: SchedulerViewModel) : BaseViewModel() {
    val dayMonthText = MutableLiveData<String>()
    val weekdayText = MutableLiveData<String>()
    val enabled = MutableLiveData<Boolean>()
    val selected = MutableLiveData<Boolean>()

    init {
        // The month number 1 to 12 picks an abbreviated month string resource. For example, day 5
        // with month 3 gives "5 " followed by the mar_ string. A month outside 1–12 leaves only
        // the day and a trailing space.
        dayMonthText.value = item.availableDay.dayOfMonth.toString() + " " + when (item.availableDay.month) {
            1 -> DeliveryApplication.instance.getString(R.string.jan_)
            2 -> DeliveryApplication.instance.getString(R.string.feb_)
            3 -> DeliveryApplication.instance.getString(R.string.mar_)
            4 -> DeliveryApplication.instance.getString(R.string.apr_)
            5 -> DeliveryApplication.instance.getString(R.string.may_)
            6 -> DeliveryApplication.instance.getString(R.string.jun_)
            7 -> DeliveryApplication.instance.getString(R.string.jul_)
            8 -> DeliveryApplication.instance.getString(R.string.aug_)
            9 -> DeliveryApplication.instance.getString(R.string.sep_)
            10 -> DeliveryApplication.instance.getString(R.string.oct_)
            11 -> DeliveryApplication.instance.getString(R.string.nov_)
            12 -> DeliveryApplication.instance.getString(R.string.dec_)
            else -> ""
        }

        // A date flagged as today shows the today string in place of its weekday name.
        weekdayText.value = when {
            item.availableDay.isToday -> {
                app.getString(R.string.today)
            }
            else -> DateHelper.getWeekdayName(item.availableDay.weekday)
        }

        // Both flags are set only here, so a later change to item does not show until a new view
        // model is built.
        enabled.value = item.enabled
        selected.value = item.selected
    }
}

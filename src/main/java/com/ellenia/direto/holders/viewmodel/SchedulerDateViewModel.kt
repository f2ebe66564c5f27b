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

    init {
        dayMonthText.value = item.availableDay.dayOfMonth.toString() + " " + when (item.availableDay.month) {
            1 -> DeliveryApplication.getInstance().getString(R.string.jan_)
            2 -> DeliveryApplication.getInstance().getString(R.string.feb_)
            3 -> DeliveryApplication.getInstance().getString(R.string.mar_)
            4 -> DeliveryApplication.getInstance().getString(R.string.apr_)
            5 -> DeliveryApplication.getInstance().getString(R.string.may_)
            6 -> DeliveryApplication.getInstance().getString(R.string.jun_)
            7 -> DeliveryApplication.getInstance().getString(R.string.jul_)
            8 -> DeliveryApplication.getInstance().getString(R.string.aug_)
            9 -> DeliveryApplication.getInstance().getString(R.string.sep_)
            10 -> DeliveryApplication.getInstance().getString(R.string.oct_)
            11 -> DeliveryApplication.getInstance().getString(R.string.nov_)
            12 -> DeliveryApplication.getInstance().getString(R.string.dec_)
            else -> ""
        }

        weekdayText.value = when {
            item.availableDay.isToday -> {
                app.getString(R.string.today)
            }
            else -> DateHelper.getWeekdayName(item.availableDay.weekday)
        }

        enabled.value = item.enabled
    }
}

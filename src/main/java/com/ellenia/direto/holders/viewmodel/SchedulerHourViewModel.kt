/*
 * Holds one schedule hour's label and selection state, both copied from the ScheduleHour at
 * construction.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.ScheduleHour
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.SchedulerViewModel

class SchedulerHourViewModel(val scheduleHour: ScheduleHour, val schedulerViewModel: SchedulerViewModel) : BaseViewModel() {

    val labelText = MutableLiveData<String>()
    val selected = MutableLiveData<Boolean>()

    /**
     * Returns the same LiveData object as selected, so observers of either see the same updates.
     */
    val selectionLiveData: MutableLiveData<Boolean>
        get() = selected

    init {
        labelText.value = scheduleHour.time
        selected.value = scheduleHour.selected
    }
}

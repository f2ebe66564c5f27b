/*
 * Drives a screen where the user picks a delivery day and then an hour. When the activity is
 * created it reads the current cart, turns any valid scheduled timestamp into a Calendar, and
 * requests scheduling hours for the cart's address and delivery fee. The response goes to
 * SchedulerHoursCallback and failures go to ViewModelResponseHandler. setDates fills the day list
 * and selects a day, which loads that day's hours through setHours. Hour taps then build a full
 * date and time in selectedTimeCalendar from selectedDateCalendar, and all UI state is published
 * through LiveData fields.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks2.SchedulerHoursCallback
import app.callbacks2.ViewModelResponseHandler
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.extensions.isValidTimestamp
import com.ellenia.direto.model.AvailableDay
import com.ellenia.direto.model.ScheduleBase
import com.ellenia.direto.model.ScheduleDate
import com.ellenia.direto.model.ScheduleHour
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Calendar
import rx.functions.Action1

class SchedulerViewModel : BaseViewModel() {

    private val cartRepository: CartRepository by lazy { CartRepository() }

    /**
     * availableDates and availableHours hold the lists currently shown, and selectedDate and
     * selectedHour pair the current pick with the previous one.
     */
    internal var availableDates: MutableList<AvailableDay>? = null
    internal var selectedDate: Selected? = null
    internal var availableHours: List<String>? = null
    internal var selectedHour: Selected? = null
    /**
     * This is a var because each date change replaces it with a fresh instance, while
     * selectedTimeCalendar is a val that is changed in place.
     */
    internal var selectedDateCalendar = Calendar.getInstance()
    internal val selectedTimeCalendar = Calendar.getInstance()

    val dates: MediatorLiveData<MutableList<ScheduleBase>> = MediatorLiveData()
    val hours: MediatorLiveData<MutableList<ScheduleBase>> = MediatorLiveData()
    val selectedSchedule: MediatorLiveData<SelectedSchedule> = MediatorLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val hasError: MutableLiveData<Boolean> = MutableLiveData()
    val isRetryVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isScheduleSelected: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val buttonColor: MutableLiveData<Int> = MutableLiveData()
    val subtitle: MutableLiveData<String> = MutableLiveData()
    val isConfirmEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val buttonText: MutableLiveData<String> = MutableLiveData()
    val daySchedulerAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val dateGroupVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These getters return the same LiveData objects under second names, so observers of either
     * name see the same values.
     */
    val datePeriod get() = dates
    val selectedDay get() = hours
    val groupVisible get() = daySchedulerAvailable
    val titleText get() = subtitle
    val titleVisible get() = isScheduleSelected
    val labelVisible get() = isRetryVisible

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // When storeEncoded is null, no request is made and no loading or error state is set.
        AppSettings.storeEncoded?.let { storeEncoded ->
            viewModelScope.launch {
                requestSchedulingHours(storeEncoded)
            }
        }
    }

    internal fun resetConfirmButton() {
        // postValue lets this run from any thread, but the new values reach observers later, on
        // the main thread.
        isConfirmEnabled.postValue(false)
        buttonColor.postValue(R.color.clearGray)
    }

    // Publishes the index of the new selection; a date selection resets the day calendar,
    // an hour selection fills in the time of the chosen day.
    internal fun updateSelection(selected: Selected, selectDate: Boolean) {
        val list = selected.availableList
        var indexSelected: Int? = null
        var indexOldSelected: Int? = null

        // Items are matched with equals, so if the list holds duplicates the last matching index
        // wins.
        for (i in 0 until list.size) {
            if (list[i] == selected.oldSelected) {
                indexOldSelected = i
            }
            if (list[i] == selected.selected) {
                indexSelected = i
            }
        }

        // A null index means the user deselected. If the old item isn't in the list either,
        // nothing is published.
        if (indexSelected == null) {
            if (indexOldSelected == null) {
                return
            }
            // Deselecting a date resets the day calendar to now. Deselecting an hour leaves both
            // calendars as they are, but still publishes a null index.
            if (selectDate) {
                selectedDateCalendar = Calendar.getInstance()
                isScheduleSelected.value = false
            }
        } else {
            selected.selected ?: return
            isScheduleSelected.value = true

            if (selectDate) {
                val selectedDayMonth = selected.selected!! as AvailableDay
                selectedDateCalendar = Calendar.getInstance()
                // Calendar months are zero-based, so a day with month 12 is set as 11 (December).
                // The time-of-day fields keep their values from getInstance.
                selectedDateCalendar.set(
                    selectedDayMonth.year,
                    selectedDayMonth.month - 1,
                    selectedDayMonth.day
                )
            } else {
                // An hour such as "14:30" gives hour 14 and minute 30. A string without a colon
                // returns before anything is published, and a part that isn't numeric makes toInt
                // throw.
                val data = (selected.selected!! as String).split(":")
                if (data.size <= 1) return
                val hour = data[0]
                val minutes = data[1]
                // The time is placed on the chosen day. If no date has been chosen yet, that day
                // is today.
                selectedTimeCalendar.set(
                    selectedDateCalendar.get(Calendar.YEAR),
                    selectedDateCalendar.get(Calendar.MONTH),
                    selectedDateCalendar.get(Calendar.DAY_OF_MONTH)
                )
                selectedTimeCalendar.set(Calendar.HOUR_OF_DAY, hour.toInt())
                selectedTimeCalendar.set(Calendar.MINUTE, minutes.toInt())
                selectedTimeCalendar.set(Calendar.SECOND, 0)
            }
        }
        selectedSchedule.value = SelectedSchedule(indexSelected, selectDate)
    }

    fun onDateSelected(isSelected: Boolean, availableDay: AvailableDay) {
        // setDates must run first, because it is what sets selectedDate.
        if (selectedDate == null) return
        val list = availableDates ?: return
        if (isSelected) {
            // A day with no hours list leaves the previous hours and selection untouched.
            val availableHours = availableDay.hours ?: return
            setHours(availableHours)
            // The previous pick is kept as oldSelected so updateSelection can find its index.
            selectedDate = Selected(availableDay, selectedDate?.selected, list)
            updateSelection(selectedDate!!, true)
        } else {
            selectedDate = Selected(null, availableDay, list)
            updateSelection(selectedDate!!, true)
        }
        // Any day change disables confirmation until an hour is picked again.
        resetConfirmButton()
    }

    fun onHourSelected(isSelected: Boolean, availableHour: String) {
        val list = availableHours ?: return

        if (isSelected) {
            selectedHour = Selected(availableHour, selectedHour?.selected, list)
            updateSelection(selectedHour!!, false)
            // Only an hour selection enables the confirm button and gives it the primary colour.
            isConfirmEnabled.postValue(true)
            buttonColor.postValue(AppSettings.primaryColor)
        } else {
            selectedHour = Selected(null, availableHour, list)
            updateSelection(selectedHour!!, false)
            resetConfirmButton()
        }
    }

    internal fun setDates(list: MutableList<AvailableDay>, selectedDay: AvailableDay) {
        availableDates = list
        // selectedDate is set before onDateSelected is called so that its null guard passes.
        selectedDate = Selected(selectedDay, null, list)
        val scheduleDates: MutableList<ScheduleBase> = list.map {
            ScheduleDate(it, it == selectedDay)
        }.toMutableList()
        // onDateSelected publishes the hours before dates.value is set.
        onDateSelected(true, selectedDay)
        dates.value = scheduleDates
        dateGroupVisible.value = list.isNotEmpty()
    }

    /**
     * Callers here pass no preSelectedHour, so no hour starts selected and confirmation stays
     * disabled.
     */
    private fun setHours(list: List<String>, preSelectedHour: String? = null) {
        availableHours = list
        val scheduleHours: MutableList<ScheduleBase> = list.map {
            ScheduleHour(it, it == preSelectedHour)
        }.toMutableList()
        if (!preSelectedHour.isNullOrEmpty()) {
            selectedHour = Selected(preSelectedHour, null, list)
            onHourSelected(true, preSelectedHour)
        }
        hours.value = scheduleHours
        daySchedulerAvailable.value = list.isNotEmpty()
    }

    private suspend fun requestSchedulingHours(storeEncoded: String) {
        // Only the first cart emission is used. A null cart skips the request.
        cartRepository.observeCart(AppSettings.storeId).first()?.let { cartModel ->
            val scheduledTimestamp = cartModel.scheduledTimestamp
            val currentScheduleDate = if (scheduledTimestamp.isValidTimestamp()) {
                Calendar.getInstance().apply { timeInMillis = scheduledTimestamp ?: 0L }
            } else {
                null
            }

            // A missing address or fee id is sent as 0, and each Long id is narrowed with toInt.
            deliveryApplication.webservices
                .orderSchedulingHours(
                    AppSettings.brandEncoded,
                    storeEncoded,
                    (cartModel.address?.id ?: 0).toInt(),
                    (cartModel.address?.deliveryFee?.id ?: 0).toInt()
                )
                .compose(DefaultSchedulers<OrderSchedulingHoursResponse>())
                .subscribe(
                    SchedulerHoursCallback(this, currentScheduleDate),
                    ViewModelResponseHandler(this, 3) as Action1<Throwable>
                )
        }
    }

    /**
     * A null selected means a deselection, and availableList is the list searched for both items.
     */
    data class Selected(
        internal var selected: Any?,
        internal var oldSelected: Any?,
        internal val availableList: List<Any>
    )

    data class SelectedSchedule(
        internal var indexSelected: Int?,
        var selectDate: Boolean
    )

    /**
     * Switches the screen into its error state: loading and empty are cleared and the message is
     * published.
     */
    fun showError(message: String?) {
        isLoading.value = false
        isEmpty.value = false
        hasError.value = true
        errorMessage.value = message
    }
}

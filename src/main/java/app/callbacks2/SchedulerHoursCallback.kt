/*
 * Handles a scheduling-hours response by clearing the error flag, checking that the call succeeded
 * with at least one available day, and then filling the SchedulerViewModel's day list and default
 * selection. If a date is passed in and it matches an available day, that day and its matching
 * hour are preselected and the button shows the update wording. Otherwise the first day becomes
 * the default. Every successful path ends in completeBinding, which turns off the loading, empty
 * and confirm flags. Failures go through handleError instead and leave those flags unchanged.
 */
package app.callbacks2

import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.hashtagAcai.R
import java.util.Calendar
import rx.functions.Action1

class SchedulerHoursCallback(
    val viewModel: SchedulerViewModel,
    val selectedDate: Calendar?,
) : Action1<Any> {

    override fun call(obj: Any?) {
        // The unchecked cast throws if obj is null or of any other type.
        val response = obj as OrderSchedulingHoursResponse

        viewModel.hasError.setValue(false)

        // Validate schedule response
        if (response.statusType != BaseResponseOld.Status.Success ||
            response.data?.available_days.isNullOrEmpty()
        ) {
            return handleError(response.message)
        }

        // After the check above, this elvis only narrows the nullable list to a non-null value.
        val availableDays = response.data?.available_days ?: return handleError()

        viewModel.isScheduleSelected.setValue(false)

        // Find selected instance if available (update schedule)
        if (selectedDate != null) {
            val day = selectedDate.get(Calendar.DAY_OF_MONTH)
            val year = selectedDate.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so one is added before comparing with the response's
            // month; a date in March gives 2 + 1 = 3.
            val month = selectedDate.get(Calendar.MONTH) + 1
            val selectedHour = selectedDate.formatDate("HH:mm") ?: ""

            // Get available day and hour for selected instance
            val selectedAvailableDay = availableDays.firstOrNull {
                it.day == day && it.year == year && it.month == month
            }

            // If available day is found, use it as default, if not use first day as default
            viewModel.isScheduleSelected.setValue(true)

            if (selectedAvailableDay != null) {
                viewModel.setDates(availableDays.toMutableList(), selectedAvailableDay)

                // An hour is preselected only on exact equality with the HH:mm text, such as
                // "14:30"; with no match the day is still selected but no hour is.
                val availableHour = selectedAvailableDay.hours?.firstOrNull { it == selectedHour }
                availableHour?.let { viewModel.onHourSelected(true, it) }

                viewModel.buttonText.setValue(viewModel.deliveryApplication.getString(R.string.update_schedule))
                return completeBinding()
            }
        }

        // Select first day and hour as default value or set null
        viewModel.setDates(availableDays.toMutableList(), availableDays[0])
        // The confirm label is set only when the first entry of viewModel.availableDates has a
        // non-null hours list, even if that list is empty.
        val availableHours = viewModel.availableDates?.get(0)?.hours
        availableHours?.let {
            viewModel.buttonText.setValue(viewModel.deliveryApplication.getString(R.string.confirm_schedule))
        }

        completeBinding()
    }

    private fun handleError(message: String? = null) {
        viewModel.showError(
            message = if (message.isNullOrEmpty()) {
                viewModel.deliveryApplication.getString(R.string.generic_error)
            } else {
                message
            },
        )
    }

    private fun completeBinding() {
        viewModel.isLoading.setValue(false)
        viewModel.isEmpty.setValue(false)
        viewModel.isConfirmEnabled.setValue(false)
    }
}

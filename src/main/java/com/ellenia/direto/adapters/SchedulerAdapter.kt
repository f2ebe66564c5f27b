/*
 * Shows a list of schedule dates or hours, wrapping each ScheduleBase in a holder view model and
 * keeping the selected flag on the schedule objects themselves. updateSchedules stores the list
 * and rebuilds the view models, getItemViewType and onCreateViewHolder map each view model to a
 * date or hour holder, and onBindViewHolder binds the view model at that position. selectItem and
 * clearSelection first clear the selected flag on every stored schedule, then refresh the views
 * with a full notifyDataSetChanged.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.direto.databinding.SchedulerDateViewHolderBinding
import com.ellenia.direto.databinding.SchedulerHourViewHolderBinding
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.SchedulerDateViewHolder
import com.ellenia.direto.holders.SchedulerHourViewHolder
import com.ellenia.direto.holders.viewmodel.SchedulerDateViewModel
import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel
import com.ellenia.direto.model.ScheduleBase
import com.ellenia.direto.model.ScheduleDate
import com.ellenia.direto.model.ScheduleHour
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.SchedulerViewModel

class SchedulerAdapter(
    private val schedulerViewModel: SchedulerViewModel,
) : BaseAdapter<BaseViewHolder<Any?>>() {
    private var schedules: List<ScheduleBase>? = null

    private var viewModels: ArrayList<BaseViewModel>? = null

    override fun getItemViewType(position: Int) = viewModels?.get(position).getViewType()

    // Dates use view type 0, everything else 1
    private fun BaseViewModel?.getViewType() =
        when (this) {
            is SchedulerHourViewModel -> 1
            is SchedulerDateViewModel -> 0
            else -> 1
        }

    override fun onBindViewHolder(
        holder: BaseViewHolder<Any?>,
        position: Int,
    ) {
        holder.bind(viewModels?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<Any?> = when (ScheduleBase.Type.values()[viewType]) {
        ScheduleBase.Type.DATE ->
            SchedulerDateViewHolder(
                SchedulerDateViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
        ScheduleBase.Type.HOUR ->
            SchedulerHourViewHolder(
                SchedulerHourViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
    }

    override fun getItemCount() = viewModels?.size ?: 0

    /**
     * For example, with three dates stored, selectItem(1, true) clears all three flags, marks only
     * the second one, rebuilds the view models and rebinds every row; an index outside the list
     * throws.
     */
    fun selectItem(
        index: Int,
        isDate: Boolean,
    ) {
        val schedules = resetSelection(isDate = isDate)

        if (schedules.isEmpty()) {
            return
        }

        if (isDate) {
            (schedules[index] as ScheduleDate).selected = true
        } else {
            (schedules[index] as ScheduleHour).selected = true
        }

        updateSchedules(schedules)

        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView itself, so callers must trigger a redraw; entries that are
     * neither ScheduleHour nor ScheduleDate get no view model and are not shown.
     */
    fun updateSchedules(newSchedules: List<ScheduleBase>) {
        schedules = newSchedules
        viewModels =
            newSchedules
                .mapNotNull {
                    when (it) {
                        is ScheduleHour -> SchedulerHourViewModel(it, schedulerViewModel)
                        is ScheduleDate -> SchedulerDateViewModel(it, schedulerViewModel)
                        else -> null
                    }
                }.let {
                    ArrayList(it)
                }
    }

    fun clearSelection(clearDate: Boolean) {
        val schedules = resetSelection(clearDate)

        if (schedules.isEmpty()) {
            return
        }

        notifyDataSetChanged()
    }

    /**
     * The casts need every stored schedule to be of the kind named by isDate. Before the first
     * updateSchedules this returns an empty list, so selectItem and clearSelection do nothing.
     */
    private fun resetSelection(isDate: Boolean): List<ScheduleBase> {
        val schedules = schedules ?: return arrayListOf()

        schedules.forEach {
            if (isDate) {
                (it as ScheduleDate).selected = false
            } else {
                (it as ScheduleHour).selected = false
            }
        }

        return schedules
    }
}

/*
 * One observer class serves several LiveData sources, and the mode fixed at construction decides
 * how target is cast. A mode paired with the wrong target fails with a ClassCastException on its
 * first value.
 */
package app.ui.handlers

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.SchedulerFragment
import com.ellenia.direto.holders.SchedulerDateViewHolder
import com.ellenia.direto.holders.SchedulerHourViewHolder
import com.ellenia.direto.model.ScheduleBase
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

// SchedulerFragment: 0 the days, 1 the hours of the chosen day, 2 whether the day has hours;
// 7 a day cell (SchedulerDateViewHolder) and 8 an hour cell (SchedulerHourViewHolder) selected or not
class SchedulerObserver(val target: Any, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> (target as SchedulerFragment).apply {
                // A null value is treated as an empty list, so the adapter never receives null.
                dateAdapter.updateSchedules(value as List<ScheduleBase>? ?: emptyList())
                dateAdapter.notifyDataSetChanged()
            }
            1 -> (target as SchedulerFragment).apply {
                hourAdapter.updateSchedules(value as List<ScheduleBase>? ?: emptyList())
                hourAdapter.notifyDataSetChanged()
            }
            2 -> (target as SchedulerFragment).apply {
                binding.progressBar.visibility = View.GONE
                // Only a Boolean true shows the group, while null or false hides it; the progress
                // bar is hidden either way.
                binding.group.visibility = if (value == true) View.VISIBLE else View.GONE
            }
            // mutate() gives this cell its own drawable state, so restroking it leaves other cells
            // that share the background untouched; a null value counts as unselected.
            7 -> (target as SchedulerDateViewHolder).binding.dateView.apply {
                val color = if (value == true) AppSettings.primaryColor else ContextCompat.getColor(context, R.color.clearGray)
                (background.mutate() as android.graphics.drawable.GradientDrawable).setStroke(5, color)
            }
            else -> (target as SchedulerHourViewHolder).binding.hourView.apply {
                // Hour cells get the same 5-pixel border colouring as day cells.
                val color = if (value == true) AppSettings.primaryColor else ContextCompat.getColor(context, R.color.clearGray)
                (background.mutate() as android.graphics.drawable.GradientDrawable).setStroke(5, color)
            }
        }
    }
}

/*
 * Shows one row per business hour: the weekday, up to two shifts as start-to-end text, and a gray
 * background on entries marked open. Every row is styled in onBindViewHolder from the fixed list
 * passed to the constructor.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.databinding.BusinessHourItemBinding
import com.ellenia.direto.holders.BusinessHourViewHolder
import com.ellenia.direto.model.BusinessHour
import com.ellenia.hashtagAcai.R

class BusinessHoursAdapter(private val mBusinessHours: List<BusinessHour>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as BusinessHourViewHolder

		val item = mBusinessHours[position]

		val context = viewHolder.itemView.context

		// isOpen must be set, because a null value throws here. The else branch clears the
		// background so a recycled row does not keep a gray fill.
		if (item.isOpen!!) {
			viewHolder.itemView.setBackgroundDrawable(
				AppCompatResources.getDrawable(
					context,
					R.color.gray30
				)
			)
		} else viewHolder.itemView.setBackgroundDrawable(null)

		viewHolder.binding.weekday.text = item.weekday

		// A shift whose start equals its end is shown as twenty-four hours. Every entry needs at
		// least one shift, or this index throws.
		if (item.shifts[0].start == item.shifts[0].end) {

			viewHolder.binding.firstShift.text = context.getString(R.string.twenty_four_hours)

		} else {

			viewHolder.binding.firstShift.text = context.getString(
				R.string.x_at_y,
				item.shifts[0].start,
				item.shifts[0].end
			)

		}
		(item.shifts.size > 1).let {
			// Only the second shift is read after the first, so any third or later shift is never
			// shown.
			if (it) {

				if (item.shifts[1].start == item.shifts[1].end) {

					viewHolder.binding.secondShift.text = context.getString(
						R.string.twenty_four_hours
					)

				} else {

					viewHolder.binding.secondShift.text = context.getString(
						R.string.x_at_y,
						item.shifts[1].start,
						item.shifts[1].end
					)
				}

			} else {

				// Cleared so a recycled row does not keep the previous entry's second shift.
				viewHolder.binding.secondShift.text = ""
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return BusinessHourViewHolder(
			BusinessHourItemBinding.inflate(
				LayoutInflater.from(
					parent.context
				), parent, false
			)
		)
	}

	override fun getItemCount() = mBusinessHours.size
}

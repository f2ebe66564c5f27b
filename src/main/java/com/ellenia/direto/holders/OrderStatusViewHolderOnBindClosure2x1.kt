/*
 * Collects the stream of order statuses for an OrderStatusViewHolder. Each non-null value goes to
 * the address view model. Repeats are skipped, and so is any value after a final status. Otherwise
 * the step views are updated through the holder's animation helpers.
 */
package com.ellenia.direto.holders

import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.flow.FlowCollector

class OrderStatusViewHolderOnBindClosure2x1(val holder: OrderStatusViewHolder) : FlowCollector<BasicOrder.StatusType?> {
    override suspend fun emit(value: BasicOrder.StatusType?) {
        // Null emissions are dropped without touching any state.
        value?.let {
            // Set before the repeat check, so the address view model sees every non-null value,
            // repeats included.
            holder.addressViewModel?.orderStatus?.value = it

            val lastStatus = holder.lastStatus
            // Once the last status is Canceled, CanceledByUser, Rejected or Done, later values
            // leave the views alone. For example, Done followed by InTransit returns here.
            if (lastStatus == it || lastStatus == BasicOrder.StatusType.Canceled || lastStatus == BasicOrder.StatusType.CanceledByUser || lastStatus == BasicOrder.StatusType.Rejected || lastStatus == BasicOrder.StatusType.Done) {
                return
            }

            // Recorded before the views change, so the next emission compares against this value.
            holder.lastStatus = it
            val color = ContextCompat.getColor(holder.itemView.context, R.color.black)
            // InTransit marks the approved step complete at once, with no animation.
            if (it == BasicOrder.StatusType.InTransit) {
                holder.binding.approvedText.setTextColor(color)
                holder.binding.approvedView.applyColor(AppSettings.primaryColor)
                holder.binding.progressApproved.progress = 100
            }

            // Dispatch by the declaration order of the status constants
            when (it.ordinal) {
                // Pulses the waiting marker together with the approved progress bar.
                7, 6 -> {
                    holder.resetPulse(holder.binding.waitingViewPulse, holder.binding.progressApproved)
                }
                // Animates the approved step and passes the ready bar as the next one.
                0 -> {
                    holder.startAnimation(holder.binding.progressApproved, holder.binding.approvedView, holder.binding.approvedText, holder.binding.approvedViewPulse, holder.binding.progressReady)
                }
                // The ready step is last, so there is no next bar.
                3 -> {
                    holder.startAnimation(holder.binding.progressReady, holder.binding.readyView, holder.binding.readyText, holder.binding.readyViewPulse, null)
                }
            }
        }
    }
}

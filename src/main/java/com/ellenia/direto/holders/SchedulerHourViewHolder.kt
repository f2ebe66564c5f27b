/*
 * Hour counterpart of the date holder: strokes the hour view's background and re-points a
 * SchedulerObserver, created with 8, at the bound model's selected LiveData on every bind.
 */
package com.ellenia.direto.holders

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.SchedulerHourViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel
import com.ellenia.hashtagAcai.R
import app.ui.handlers.SchedulerObserver

class SchedulerHourViewHolder(val binding: SchedulerHourViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    /**
     * Undo action for the last attached observer; null when nothing is observed.
     */
    private var removeSelectedObserver: (() -> Unit)? = null

    init {
        binding.hourView.background.run {
            (this as GradientDrawable).setStroke(5, ContextCompat.getColor(binding.root.context, R.color.clearGray))
            binding.hourView.background = this
        }
    }

    override fun onBind(model: Any?) {
        val viewModel = model as SchedulerHourViewModel?
        binding.setViewModel(viewModel)

        removeSelectedObserver?.invoke()
        removeSelectedObserver = null

        // Without a resolvable activity, no observer is attached for this bind.
        itemView.findActivity()?.let {
            viewModel?.run {
                val observer = SchedulerObserver(this@SchedulerHourViewHolder, 8)
                selected?.observe(it, observer)
                // The closure reads selected when it runs, not when it is created.
                removeSelectedObserver = { selected?.removeObserver(observer) }
            }
        }
    }

    companion object {

    }
}

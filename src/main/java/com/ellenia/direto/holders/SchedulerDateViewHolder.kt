/*
 * Binds a SchedulerDateViewModel to its layout and keeps the holder observing that model's
 * selected LiveData. The date view's background gets a 5-pixel clearGray stroke once, at creation.
 * Each bind detaches the previous observer before attaching a new one, with the hosting activity
 * as lifecycle owner.
 */
package com.ellenia.direto.holders

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.SchedulerDateViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.SchedulerDateViewModel
import com.ellenia.hashtagAcai.R
import app.ui.handlers.SchedulerObserver

class SchedulerDateViewHolder(val binding: SchedulerDateViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    /**
     * Undo action for the observer from the last bind; null when none is attached.
     */
    private var removeSelectedObserver: (() -> Unit)? = null

    init {
        binding.dateView.background.run {
            (this as GradientDrawable).setStroke(5, ContextCompat.getColor(binding.root.context, R.color.clearGray))
            binding.dateView.background = this
        }
    }

    override fun onBind(model: Any?) {
        val viewModel = model as SchedulerDateViewModel?
        binding.setViewModel(viewModel)

        // A reused holder would otherwise keep reacting to the previous model's selection.
        removeSelectedObserver?.invoke()
        removeSelectedObserver = null

        itemView.findActivity()?.let {
            viewModel?.run {
                val observer = SchedulerObserver(this@SchedulerDateViewHolder, 7)
                // Kept in a local so removal targets this exact LiveData instance.
                val liveData = selected
                liveData?.observe(it, observer)
                this@SchedulerDateViewHolder.removeSelectedObserver = { liveData?.removeObserver(observer) }
            }
        }
    }

    companion object {

    }
}

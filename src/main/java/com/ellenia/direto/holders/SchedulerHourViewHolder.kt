package com.ellenia.direto.holders

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.SchedulerHourViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel
import com.ellenia.hashtagAcai.R
import app.ui.handlers.SchedulerObserver

class SchedulerHourViewHolder(val binding: SchedulerHourViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    init {
        binding.hourView.background.run {
            (this as GradientDrawable).setStroke(5, ContextCompat.getColor(binding.root.context, R.color.clearGray))
            binding.hourView.background = this
        }
    }

    override fun onBind(model: Any?) {
        val viewModel = model as SchedulerHourViewModel?
        binding.setViewModel(viewModel)

        itemView.findActivity()?.let {
            viewModel?.run {
                selected?.observe(it, SchedulerObserver(this@SchedulerHourViewHolder, 8))
            }
        }
    }

    companion object {

    }
}

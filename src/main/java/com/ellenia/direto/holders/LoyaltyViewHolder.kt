package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ellenia.direto.databinding.LoyaltyViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.LoyaltyViewModel
import com.ellenia.direto.widgets.DoubleProgressBar
import com.ellenia.hashtagAcai.R

/**
 * This holder is used to display a reward description along with a progress bar.
 */
class LoyaltyViewHolder(
    val binding: LoyaltyViewHolderBinding
) : BaseViewHolder<Any?>(binding.root)
{
    companion object
    {
        fun from(parent: ViewGroup): LoyaltyViewHolder = inflate(parent)

        /**
         * Inflates a [LoyaltyViewHolder] with the given data.
         *
         * @param parent The view where it will be attached.
         * @return LoyaltyViewHolder
         */
        fun inflate(parent: ViewGroup) : LoyaltyViewHolder
        {
            val binding = DataBindingUtil.inflate<LoyaltyViewHolderBinding>(LayoutInflater.from(parent.context),
                R.layout.loyalty_view_holder, parent, false)

            return LoyaltyViewHolder(binding)
        }
    }

    /**
     * Applies the given progress data to the progress bar.
     *
     * @param data The progress data to be applied.
     */
    fun setupProgressBar(data: DoubleProgressBar.ProgressData)
    {
        binding.rewardProgress.let { progress ->
            // Remove existing markers
            progress.markers.forEach { marker -> progress.removeView(marker) }

            // Add common steps
            data.commonSteps.forEach { step -> progress.addRewardMarker(step.toDouble() / data.total) }

            // Add marker steps
            data.rewardsSteps.forEach { (step, tooltip) -> progress.addMarkerWithTooltip(step.toDouble() / data.total, tooltip) }

            progress.progressPercent = data.progress
            progress.subProgressPercent = data.subProgress
        }
    }

    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    override fun bind(data: Any?)
    {
        binding.viewModel = data as LoyaltyViewModel?

        // Install observers
        itemView.findActivity()?.let { activity ->
            if (data != null) data.progressData?.observe(activity) { setupProgressBar(it) }
        }

        // Install click listener
        itemView.findActivity()?.let { activity ->
            binding.rewardInfo.setOnClickListener { activity.onBackPressed() }
        }
    }
}

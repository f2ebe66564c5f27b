/*
 * Shows the progress of an order as a row of steps, each with a progress bar, a marker view and a
 * pulse view. onBind attaches an OrderStatusViewModel, starts a looping pulse animator, sets the
 * Compose content and launches several coroutines in the host activity's lifecycleScope. Flow
 * collectors such as OrderStatusViewHolderOnBindClosure2x1 read and write lastStatus and
 * addressViewModel, then call resetPulse or startAnimation to move the views. One animator drives
 * whichever pulse view resetPulse last attached.
 */
package com.ellenia.direto.holders

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import callbacks.PulseUpdateListener
import com.ellenia.direto.databinding.OrderStatusViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.viewmodel.OrderStatusAddressViewModel
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

class OrderStatusViewHolder(val binding: OrderStatusViewHolderBinding) : BaseViewHolder(binding.root) {

    /**
     * Shared by every pulse view and runs from 0 to 1 each cycle. resetPulse decides which views
     * its update listeners move.
     */
    val pulseAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Holds the status last applied to the views and stays null until the first one arrives.
     * Collectors compare against it to skip repeats.
     */
    var lastStatus: BasicOrder.StatusType? = null

    var addressViewModel: OrderStatusAddressViewModel? = null

    override fun onBind(model: Any?) {
        // A null model returns before anything is bound. A non-null model of another type throws
        // at the cast.
        val status = model as OrderStatusViewModel? ?: return

        // Each cycle lasts 2.5 s and the animator repeats until it is stopped.
        pulseAnimator.duration = 2500
        pulseAnimator.repeatCount = ValueAnimator.INFINITE
        pulseAnimator.start()

        binding.setViewModel(status)

        binding.composeView.setContent(OrderStatusViewHolderOnBindClosure(this))

        // Each launch runs only when findActivity returns an activity. The jobs belong to the
        // activity's lifecycle, not to this holder.
        binding.root.findActivity()?.lifecycleScope?.launch(block = OrderStatusViewHolderOnBindClosure2(status, this))

        binding.root.findActivity()?.lifecycleScope?.launch(block = OrderStatusViewHolderOnBindClosure3(status, this))

        binding.root.findActivity()?.lifecycleScope?.launch(block = OrderStatusViewHolderOnBindClosure4(status, this))

        binding.root.findActivity()?.lifecycleScope?.launch(block = OrderStatusViewHolderOnBindClosure5(status, this))

        binding.root.findActivity()?.lifecycleScope?.launch(block = OrderStatusViewHolderOnBindClosure6(status, this))

        binding.root.findActivity()?.lifecycleScope?.launch(block = OrderStatusViewHolderOnBindClosure7(status, this))

        binding.root.findActivity()?.lifecycleScope?.launch(block = OrderStatusViewHolderOnBindClosure8(this))

        binding.root.findActivity()?.lifecycleScope?.launch(block = OrderStatusViewHolderOnBindClosure9(this))
    }

    /**
     * Removing every listener first leaves only the given view, and optionally its progress bar,
     * moving with the pulse. The three pulse views return to scale 1, so a view that was pulsing
     * before comes back to normal size.
     */
    fun resetPulse(view: View, progressBar: ProgressBar?) {
        pulseAnimator.removeAllUpdateListeners()
        binding.waitingViewPulse.scaleX = 1f
        binding.waitingViewPulse.scaleY = 1f
        binding.approvedViewPulse.scaleX = 1f
        binding.approvedViewPulse.scaleY = 1f
        binding.readyViewPulse.scaleX = 1f
        binding.readyViewPulse.scaleY = 1f
        pulseAnimator.addUpdateListener(PulseUpdateListener(view, 0))

        if (progressBar != null) {
            pulseAnimator.addUpdateListener(PulseUpdateListener(progressBar, 1))
        }
    }

    /**
     * Fills progressBar from 0 to 100 in 300 ms at a constant rate. Black is resolved once here
     * and passed to the end listener, together with the step's views and the next bar, which may
     * be null.
     */
    fun startAnimation(progressBar: ProgressBar, view: View, textView: TextView, pulseView: View, nextProgressBar: ProgressBar?) {
        val color = ContextCompat.getColor(itemView.context, R.color.black)
        val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100)

        progressAnimator.addListener(OrderStatusViewHolderStartAnimationClosure(textView, color, this, view, pulseView, nextProgressBar))
        progressAnimator.duration = 300
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.start()
    }

    companion object
}

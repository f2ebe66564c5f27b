/*
 * Drives a row's order-status progress widget. bind collects flows from an OrderStatusViewModel on
 * the activity's lifecycle scope, fills each step's bar and recolors it as the status advances,
 * and forwards address, coordinates and loading state to a Compose address view model. One
 * infinite ValueAnimator is shared by all three pulse views; resetPulse points its listeners at
 * whichever pulse and following bar are current. Attaching and detaching the row resumes and
 * pauses that animator. Jobs from an earlier bind are cancelled before new collectors start, and
 * lastStatus stops repeated or final statuses from replaying animations.
 */
package com.ellenia.direto.holders

import android.view.ViewGroup
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.material.MaterialTheme
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ellenia.direto.databinding.OrderStatusViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.ui.OrderStatusAddress
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.OrderStatusAddressViewModel
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.compose.runtime.LaunchedEffect

class OrderStatusViewHolder(val binding: OrderStatusViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    /**
     * The last status that was animated; once it is Canceled, CanceledByUser, Rejected or Done,
     * every later status is ignored.
     */
    var lastStatus: BasicOrder.StatusType? = null
    /**
     * Assigned inside the Compose content, so it is null until composition runs; collectors use
     * safe calls and drop any values emitted before then.
     */
    var addressViewModel: OrderStatusAddressViewModel? = null
    /**
     * Runs from 0 to 1 and is shared by the three pulse views; only the view wired by the latest
     * resetPulse follows it.
     */
    val pulseAnimator = ValueAnimator.ofFloat(0f, 1f)
    private val bindJobs = mutableListOf<Job?>()

    init {
        // Pausing on detach keeps the infinite pulse from running while the row is off screen;
        // resume only takes effect on a paused animator.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                pulseAnimator.resume()
            }

            override fun onViewDetachedFromWindow(v: View) {
                pulseAnimator.pause()
            }
        })
    }


    /**
     * Removes all listeners and returns every pulse to scale 1, then scales the given view from 1
     * to 2 and fills bar from 0 to 100; at fraction 0.5 the view is at 1.5 and the bar at 50.
     */
    fun resetPulse(view: View, bar: ProgressBar?) {
        // Without this step the previous pulse and bar would keep following the animator.
        pulseAnimator.removeAllUpdateListeners()

        binding.waitingViewPulse.scaleX = 1f
        binding.waitingViewPulse.scaleY = 1f
        binding.approvedViewPulse.scaleX = 1f
        binding.approvedViewPulse.scaleY = 1f
        binding.readyViewPulse.scaleX = 1f
        binding.readyViewPulse.scaleY = 1f

        // The pulse view grows with the animator; the following step's bar fills along with it
        pulseAnimator.addUpdateListener { animator ->
            val fraction = animator.animatedValue as Float
            view.scaleX = 1f + fraction
            view.scaleY = 1f + fraction
        }
        if (bar != null) {
            pulseAnimator.addUpdateListener { animator ->
                bar.progress = ((animator.animatedValue as Float) * 100).toInt()
            }
        }
    }

    /**
     * Fills bar from 0 to 100 over 300 ms at a steady rate, then marks the step done and hands the
     * pulse to the next step.
     */
    fun startAnimation(bar: ProgressBar, view: View, text: TextView, pulse: View, nextBar: ProgressBar?) {

        val black = ContextCompat.getColor(itemView.context, R.color.black)


        ObjectAnimator.ofInt(bar,
            "progress", 0, 100).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    text.setTextColor(black)
                    view.applyColor(AppSettings.primaryColor)
                    // Moves the running pulse onto the next step's view; its bar, if given, then
                    // fills in time with the pulse.
                    resetPulse(pulse, nextBar)
                }
            })
            duration = 300
            interpolator = LinearInterpolator()
            start()
        }

    }


    /**
     * A null model does nothing, and an object of any other type throws at the cast.
     */
    override fun bind(dataModel: Any?) {
        (dataModel as OrderStatusViewModel?)?.let { model ->

            bindJobs.forEach { it?.cancel() }
            // Collectors from an earlier model would otherwise keep writing into this reused row.
            bindJobs.clear()

            pulseAnimator.duration = 2500
            pulseAnimator.repeatCount = ValueAnimator.INFINITE
            // start restarts the pulse from 0; it is skipped when the last status was Canceled or
            // Rejected.
            if (lastStatus != BasicOrder.StatusType.Canceled && lastStatus != BasicOrder.StatusType.Rejected) pulseAnimator.start()

            binding.setViewModel(model)

            binding.composeView.apply {
                setContent {
                    MaterialTheme(colors = AppSettings.buildColors()) {
                        addressViewModel = viewModel<OrderStatusAddressViewModel>()
                        // Keyed on model, so a new model restarts both collections;
                        // collectStoreName runs in a child coroutine so it runs alongside
                        // collectAddressEvents.
                        LaunchedEffect(model) { launch { collectStoreName(model) }; collectAddressEvents() }
                        OrderStatusAddress()
                    }
                }
            }

            // If no activity is found, no collector starts and null is added, which the safe-call
            // cancel above tolerates.
            bindJobs += binding.root.findActivity()?.lifecycleScope?.launch {
                model.statusType.collect {statusType->

                    if (statusType == null) return@collect

                    addressViewModel?.orderStatus?.value = statusType

                    // Example: Approved arriving twice animates only once, and Approved arriving
                    // after Done is ignored.
                    if (lastStatus == statusType || lastStatus == BasicOrder.StatusType.Canceled || lastStatus == BasicOrder.StatusType.CanceledByUser
                        || lastStatus == BasicOrder.StatusType.Rejected|| lastStatus == BasicOrder.StatusType.Done) {
                        return@collect
                    }

                    lastStatus = statusType

                    val textColor =
                        ContextCompat.getColor(itemView.context, R.color.black)


                    // A jump straight from waiting to InTransit still shows the approved step as
                    // complete before the ready step animates.
                    if (statusType == BasicOrder.StatusType.InTransit) {
                        binding.approvedText.setTextColor(textColor)

                        binding.approvedView.applyColor(AppSettings.primaryColor)
                        binding.progressApproved.progress = 100

                    }

                    when (statusType) {
                        BasicOrder.StatusType.Approved -> {
                            startAnimation(
                                binding.progressApproved,
                                binding.approvedView,
                                binding.approvedText,
                                binding.approvedViewPulse,
                                binding.progressReady
                            )
                        }

                        BasicOrder.StatusType.Canceled, BasicOrder.StatusType.Rejected -> {
                            pulseAnimator.cancel()
                            // The animator stays cancelled, so this only clears old listeners and
                            // returns the pulses to scale 1.
                            resetPulse(binding.waitingViewPulse, binding.progressApproved)
                        }

                        BasicOrder.StatusType.InTransit -> {
                            // nextBar is null, so the ready pulse grows with no further bar to
                            // fill.
                            startAnimation(
                                binding.progressReady,
                                binding.readyView,
                                binding.readyText,
                                binding.readyViewPulse,
                                null
                            )

                        }

                        else -> {

                        }
                    }

                }
            }

            bindJobs += binding.root.findActivity()?.lifecycleScope?.launch {
                model.address.collect {
                    addressViewModel?.addressText?.value = it
                }
            }

            bindJobs += binding.root.findActivity()?.lifecycleScope?.launch {
                model.addressType.collect {
                    // Loading is shown for every address type other than None.
                    model.isLoading.value = it != OrderStatusAddressViewModel.AddressType.None
                    addressViewModel?.addressType?.value = it
                }
            }

            bindJobs += binding.root.findActivity()?.lifecycleScope?.launch {

                model.latitude.collect {
                    addressViewModel?.latitude = it
                }
            }

            bindJobs += binding.root.findActivity()?.lifecycleScope?.launch {

                model.longitude.collect {
                    // A null longitude is stored as 0.0, while latitude is passed on unchanged.
                    addressViewModel?.longitude = it ?: 0.0
                }
            }

            bindJobs += binding.root.findActivity()?.lifecycleScope?.launch {
                model.addressLocationFlow.collect {
                    addressViewModel?.coordinates?.value = it
                    // The address animation plays while coordinates are present and stops when
                    // they become null.
                    addressViewModel?.animationState?.value = if (it != null) {
                        AnimationState.Play
                    } else {
                        AnimationState.Stop
                    }
                }
            }

        }
    }

    /**
     * Inflates the row layout without attaching it, because the parent attaches the row itself.
     */
    companion object {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = OrderStatusViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.order_status_view_holder, parent, false)
        )
    }
}

/*
 * When the watched animation ends, it recolors a text view, fades another view in and resets the
 * holder's pulse; start, cancel and repeat do nothing.
 */
package com.ellenia.direto.holders

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

class StartAnimationListener(
    private val textView: TextView,
    private val color: Int,
    private val holder: OrderStatusViewHolder,
    private val view: View,
    private val pulseView: View,
    private val progressBar: ProgressBar
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Android's Animator calls onAnimationEnd after cancel too, so these steps also run when the
     * animation is cancelled.
     */
    override fun onAnimationEnd(animation: Animator) {
        textView.setTextColor(color)
        // Fade the view in over half a second
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // The fade always starts from 0, so the view first turns fully transparent even if it was
        // already visible.
        animator.addUpdateListener { view.alpha = it.animatedValue as Float }
        animator.duration = 500L
        animator.start()
        holder.resetPulse(pulseView, progressBar)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}

/*
 * Applies one cart snapshot to a ReviewOrderFragment as a function object: the constructor
 * captures the cart values, and invoking it writes them into the fragment's fields and bound
 * views. It sets the finish-button state before calling updateFinishButton, then shows or hides
 * the free-delivery block, and always ends by passing the fee to updateDeliveryFee. Each view
 * write goes through the nullable binding, so a missing binding skips the view writes but not the
 * field updates.
 */
package com.ellenia.direto.presenters

import android.text.Html
import android.text.SpannableStringBuilder
import android.view.View
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.hashtagAcai.R

internal class ReviewOrderPresenterOnSetUpCartClosure(
    private val notes: String,
    private val totalPrice: Double,
    private val subtotal: Double,
    private val minimumOrder: Double,
    private val hasFreeShipping: Boolean,
    private val freeDeliveryMinimum: Double,
    private val deliveryFee: String
) : (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        // Notes are replaced only while the field lacks focus, so text being typed is not
        // overwritten. A null binding counts as unfocused, but the write is then skipped.
        if (fragment.binding?.orderNotes?.isFocused != true) {
            fragment.binding?.orderNotes?.setText(SpannableStringBuilder(this.notes))
        }

        fragment.mTotalPrice = this.totalPrice
        // The formatted total is kept in mTotal and reused for both the summary and the floating
        // button.
        fragment.mTotal = this.totalPrice.formatCurrency()
        fragment.binding?.layoutOrderSummary?.totalValue?.text = fragment.mTotal

        fragment.binding?.floatingBottomButton?.finishButtonTotal?.text = fragment.mTotal

        fragment.mSubtotalPrice = this.subtotal
        fragment.binding?.layoutOrderSummary?.subtotalValue?.text = this.subtotal.formatCurrency()
        fragment.mMinimumOrder = this.minimumOrder

        // A schedule is still required while none has been described
        fragment.mFinishButtonState = when {
            (fragment.mFinishButtonState == ReviewOrderFragment.Companion.FinishButtonState.SCHEDULE && fragment.mScheduledDescription.isNullOrBlank()) ->
                ReviewOrderFragment.Companion.FinishButtonState.SCHEDULE
            // Branch order matters: a pending schedule outranks unavailable items, and both
            // outrank the price checks.
            fragment.hasUnavailableItem ->
                ReviewOrderFragment.Companion.FinishButtonState.UNAVAILABLE
            (this.subtotal >= 0.01 && this.subtotal >= this.minimumOrder) || this.minimumOrder <= 0 ->
                ReviewOrderFragment.Companion.FinishButtonState.READY
            else -> ReviewOrderFragment.Companion.FinishButtonState.MINIMUM
        }

        // This runs after the state is assigned, so the button reflects the new state.
        fragment.updateFinishButton()
        // The progress block appears only without free shipping and with a nonzero threshold.
        if (!this.hasFreeShipping && this.freeDeliveryMinimum != 0.0) {
            fragment.binding?.freeDelivery?.freeDeliveryMinimumValue?.text = this.freeDeliveryMinimum.formatCurrency()
            when {
                // This check comes before the zero check, so a subtotal at or above the threshold
                // always shows full progress.
                this.subtotal >= this.freeDeliveryMinimum -> {
                    fragment.binding?.freeDelivery?.freeDeliveryValue?.text = this.freeDeliveryMinimum.formatCurrency()
                    fragment.binding?.freeDelivery?.freeDeliveryProgress?.text = Html.fromHtml(
                        fragment.app.getString(R.string.free_delivery_attained)
                    )
                    fragment.binding?.freeDelivery?.freeDeliveryProgress?.setTextColor(fragment.resources.getColor(R.color.light_green))
                    fragment.binding?.freeDelivery?.checkOutline?.visibility = View.VISIBLE
                    fragment.binding?.freeDelivery?.checkOutline?.setColorFilter(fragment.resources.getColor(R.color.light_green))
                    fragment.binding?.freeDelivery?.freeDeliveryProgressbar?.progress = 100
                }
                this.subtotal == 0.0 -> {
                    fragment.binding?.freeDelivery?.checkOutline?.visibility = View.GONE
                    fragment.binding?.freeDelivery?.freeDeliveryProgress?.text = Html.fromHtml(
                        fragment.app.getString(R.string.free_delivery_minimum_order, this.freeDeliveryMinimum.formatCurrency())
                    )
                    fragment.binding?.freeDelivery?.freeDeliveryProgress?.setTextColor(fragment.resources.getColor(R.color.black))
                    fragment.binding?.freeDelivery?.freeDeliveryProgressbar?.progress = 0
                }
                else -> {
                    fragment.binding?.freeDelivery?.checkOutline?.visibility = View.GONE
                    fragment.binding?.freeDelivery?.freeDeliveryProgress?.text = Html.fromHtml(
                        fragment.app.getString(R.string.free_delivery_remaining_value, (this.freeDeliveryMinimum - this.subtotal).formatCurrency())
                    )
                    fragment.binding?.freeDelivery?.freeDeliveryProgress?.setTextColor(fragment.resources.getColor(R.color.black))
                    // The value truncates toward zero. For example, a subtotal of 30 against a
                    // minimum of 50 gives 60.
                    fragment.binding?.freeDelivery?.freeDeliveryProgressbar?.progress = ((this.subtotal / this.freeDeliveryMinimum) * 100).toInt()
                }
            }
            fragment.binding?.freeDelivery?.root?.visibility = View.VISIBLE
        } else {
            fragment.binding?.freeDelivery?.root?.visibility = View.GONE
        }

        // This runs whether or not the free-delivery block is shown.
        fragment.updateDeliveryFee(this.deliveryFee)
    }
}

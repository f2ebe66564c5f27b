/*
 * Resets the review-order screen's vouchers-and-rewards row to its empty "add" state after a
 * promotion is removed. withRewards chooses the title text. Every binding access is null-safe, so
 * a fragment whose view is gone is skipped without error. When a context is available, it
 * re-attaches the promotion observers, tints the icon gray and clears the validity and
 * description. Last, it always hides the discount summary and shows the add-voucher button.
 */
package com.ellenia.direto.presenters

import app.callbacks2.ReviewObserver

import android.view.View
import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.fragments.ReviewOrderButtonClickListener
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.hashtagAcai.R
import app.ui.handlers.ReviewOrderObserver

internal class ReviewOrderPresenterRemoveAppliedPromotionClosure(private val withRewards: Boolean) : (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.binding?.layoutAddVouchersOrRewards?.root?.visibility = View.VISIBLE
        fragment.binding?.layoutAddVouchersOrRewards?.rewardsContainer?.setOnClickListener(
            ReviewOrderButtonClickListener(
                fragment,
                9
            )
        )
        // For example, withRewards true shows the "vouchers and rewards" title; false shows only
        // "voucher".
        fragment.binding?.layoutAddVouchersOrRewards?.rewardTitle?.text = if (withRewards)
            fragment.getString(R.string.vouchers_and_rewards)
        else
            fragment.getString(R.string.voucher)
        fragment.binding?.layoutAddVouchersOrRewards?.actionText?.text = fragment.getString(R.string.add)

        // With no context, the observers are not re-registered and the icon, validity and
        // description keep their old state.
        fragment.context?.let { ContextCompat.getColor(it, R.color.gray50) }?.let { textColor ->
            fragment.orderViewModel.promotions.removeObservers(fragment)
            fragment.orderViewModel.promotions.observe(fragment, ReviewObserver(fragment.orderViewModel, 0))
            fragment.orderViewModel.promotionsCount.removeObservers(fragment)
            fragment.orderViewModel.promotionsCount.observe(fragment, ReviewOrderObserver(2, fragment))

            fragment.binding?.layoutAddVouchersOrRewards?.rewardsIcon?.apply {
                setColorFilter(textColor)
            }

            // Both text fields are emptied and hidden, so stale reward details do not reappear
            // when the row is shown again.
            fragment.binding?.layoutAddVouchersOrRewards?.rewardValidity?.apply {
                visibility = View.GONE
                text = null
            }

            fragment.binding?.layoutAddVouchersOrRewards?.rewardDescription?.apply {
                visibility = View.GONE
                text = null
            }
        }

        fragment.hideDiscountSummary()
        fragment.showAddVoucherButton()
    }
}

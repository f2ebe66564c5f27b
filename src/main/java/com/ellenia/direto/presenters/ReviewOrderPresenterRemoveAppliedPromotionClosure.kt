package com.ellenia.direto.presenters

import android.view.View
import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.fragments.ReviewOrderButtonClickListener
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.hashtagAcai.R
import app.ui.handlers.ReviewOrderObserver

internal class ReviewOrderPresenterRemoveAppliedPromotionClosure(private val withRewards: Boolean) : (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.binding?.addVouchersOrRewards?.root?.visibility = View.VISIBLE
        fragment.binding?.addVouchersOrRewards?.addButton?.setOnClickListener(
            ReviewOrderButtonClickListener(
                fragment,
                9
            )
        )
        fragment.binding?.addVouchersOrRewards?.titleText?.text = if (withRewards)
            fragment.getString(R.string.vouchers_and_rewards)
        else
            fragment.getString(R.string.voucher)
        fragment.binding?.addVouchersOrRewards?.addLabel?.text = fragment.getString(R.string.add)

        fragment.context?.let { ContextCompat.getColor(it, R.color.gray50) }?.let { textColor ->
            fragment.orderViewModel.getPromotionLiveData().removeObservers(fragment)
            fragment.orderViewModel.getPromotionLiveData().observe(fragment, ReviewOrderObserver(fragment, 2))

            fragment.binding?.addVouchersOrRewards?.iconView?.apply {
                tint(textColor)
            }

            fragment.binding?.addVouchersOrRewards?.subtitle?.apply {
                visibility = View.GONE
                text = null
            }

            fragment.binding?.addVouchersOrRewards?.description?.apply {
                visibility = View.GONE
                text = null
            }
        }

        fragment.hideDiscountSummary()
        fragment.showAddVoucherButton()
    }
}

/*
 * Updates the payment-splitting area of the order review screen and is called as a function on a
 * fragment. It does nothing when the store sets no minimum installment value. Below twice that
 * value it shows a colored unlock message. Otherwise it shows a tinted spinner and starts further
 * work in the fragment's lifecycle scope.
 */
package com.ellenia.direto.presenters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.launch

internal class ReviewOrderPresenterUpdateSplittingClosure(private val store: Store,
                       private val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {

    override fun invoke(fragment: ReviewOrderFragment) {
        val minimumValue = store.splittingConfig?.minValueOfEachInstallment
        if (minimumValue != null) {
            // With a minimum of 10, a total of 15 shows the unlock text naming 20, while a total
            // of exactly 20 takes the else branch.
            if (presenter.cartTotal < 2 * minimumValue) {
                with(presenter.app) {
                    val label = getString(R.string.split_the_payment)
                    val bodyUnlock = getString(R.string._in_orders_from_x, (2 * minimumValue).formatCurrency())
                    val minValueToSplitText = TextUtils.concat(
                        label.applyColorSpan(AppSettings.primaryColor, 0, label.length),
                        bodyUnlock
                    )
                    fragment.showDiscountSummary(minValueToSplitText, false)
                }
            } else {
                // The safe calls leave the view unchanged whenever the binding is null.
                fragment.binding?.layoutOrderSummary?.splitting?.visibility = View.VISIBLE
                fragment.binding?.layoutOrderSummary?.splittingChevron?.visibility = View.GONE
                fragment.binding?.layoutOrderSummary?.splittingLoading?.visibility = View.VISIBLE
                fragment.binding?.layoutOrderSummary?.splittingLoading?.indeterminateDrawable?.colorFilter =
                        PorterDuffColorFilter(AppSettings.primaryColor, PorterDuff.Mode.SRC_IN)
                // The spinner is shown before launch; lifecycleScope cancels this work when the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = ReviewOrderPresenterUpdateSplittingClosure1x1(presenter, fragment))
            }
        }
    }
}

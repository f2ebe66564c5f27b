/*
 * Turns a simulated-splitting result into the review screen's payment summary. A failure hides the
 * discount row. A success builds styled text from the number of splittings and shows it.
 */
package com.ellenia.direto.presenters

import android.text.SpannableString
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.wrapper.SimulateSplitting
import com.ellenia.hashtagAcai.R

class SplittingResultHandler(private val fragment: ReviewOrderFragment, private val presenter: ReviewOrderPresenter) : (Result<SimulateSplitting>?) -> Unit {
    override fun invoke(result: Result<SimulateSplitting>?) {
        if (result?.isFailure == true) {
            fragment.hideDiscountRow()
        } else {
            // A null result, or a success with null splittings, hides the row through runOnView
            // instead. An empty list gives 0 and the text is still shown.
            val maxInstallments: Int = result?.getOrNull()?.splittings?.size ?: run {
                presenter.runOnView(HideDiscountRow)
                return
            }
            var discountText: CharSequence = presenter.app.getString(R.string.pay_your_order_)
            // For example, 6 splittings formats up_to_x_times with 6, bolds its first three
            // characters and then colors the whole string green.
            val installmentsText = presenter.app.getString(R.string.up_to_x_times, maxInstallments).applyBoldSpan(0, 3)
            val maxInstallmentsText = installmentsText.applyColorSpan(ContextCompat.getColor(presenter.app, R.color.green), 0, (installmentsText as SpannableString).length)
            discountText = TextUtils.concat(discountText, maxInstallmentsText, presenter.app.getString(R.string._on_the_card))

            fragment.showDiscountSummary(discountText, true)
        }
    }
}

/*
 * Asks the card repository for a simulated split of the cart total and shows an installments
 * promotion in the fragment's discount summary, or hides the discount row when the simulation
 * fails or yields no splittings.
 */
package com.ellenia.direto.presenters

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.extensions.applyBoldSpan
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.hashtagAcai.R

internal suspend fun ReviewOrderPresenter.updateSplittingInstallments(fragment: ReviewOrderFragment) {
    cardRepository.value.getSimulatedSplitting(cartTotal, "", true).observeValue { result ->
        if (result?.isFailure == true) {
            fragment.hideDiscountRow()
            return@observeValue
        }

        // Null when the result, its value or its splittings list is null; that case hides the row
        // through withFragment, not the passed fragment.
        val installments = result?.getOrNull()?.splittings?.size
        if (installments == null) {
            withFragment { it.hideDiscountRow() }
            return@observeValue
        }

        val payYourOrder = app.getString(R.string.pay_your_order_)
        // Bold covers the first three characters of the formatted text, then green covers all of
        // it; TextUtils.concat keeps these spans in the joined text.
        val upToText = app.getString(R.string.up_to_x_times, installments).applyBoldSpan(0, 3)
        val upTo = upToText.applyColorSpan(ContextCompat.getColor(app, R.color.green), 0, upToText.length)
        val onTheCard = app.getString(R.string._on_the_card)

        val text = TextUtils.concat(payYourOrder, upTo, onTheCard)

        fragment.showDiscountSummary(text, true)
    }
}

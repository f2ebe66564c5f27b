package com.ellenia.direto.fragments

import com.ellenia.direto.viewmodel.data.OrderSummaryData

// "remove from cart" of the unavailable-item sheet
internal class ReviewOrderFragmentAlertUnavailableItemClosure2(val fragment: ReviewOrderFragment, val data: OrderSummaryData) : () -> Unit {

    override fun invoke() {
        fragment.onItemDeleted(data.uid)
    }

}

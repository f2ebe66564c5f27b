package com.ellenia.direto.holders

import android.view.View

import com.ellenia.direto.adapters.OfflinePaymentAdapter

class PaymentAddDocumentViewHolder(view: View) : BaseViewHolder(view) {

    companion object

    override fun onBind(item: Any?) {
        item as OfflinePaymentAdapter.OfflinePaymentMethodItem
    }
}

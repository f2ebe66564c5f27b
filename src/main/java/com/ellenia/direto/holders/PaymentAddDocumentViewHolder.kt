/*
 * Hosts a Compose view as one row of the offline payment list, so its whole UI comes from the
 * composable content set when the holder is created.
 */
package com.ellenia.direto.holders

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

import com.ellenia.direto.adapters.OfflinePaymentAdapter

class PaymentAddDocumentViewHolder(view: View) : BaseViewHolder<Any?>(view) {

    companion object {
        // the "CPF/CNPJ on the invoice" row of the offline payment list
        fun from(parent: ViewGroup): PaymentAddDocumentViewHolder =
            PaymentAddDocumentViewHolder(ComposeView(parent.context).apply { setContent(themedAddDocumentContent) })
    }

    /**
     * Binding changes nothing on screen, but an item of any other type throws ClassCastException
     * here.
     */
    override fun onBind(item: Any?) {
        item as OfflinePaymentAdapter.OfflinePaymentMethodItem
    }
}

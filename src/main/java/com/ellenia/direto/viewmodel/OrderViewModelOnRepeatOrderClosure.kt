/*
 * Handles "repeat order": it logs an analytics event, then asks the screen to navigate.
 */
package com.ellenia.direto.viewmodel

import android.content.Intent
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.fragments.StoreParentFragment

internal class OrderViewModelOnRepeatOrderClosure(private val viewModel: OrderViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.analytics.trackEvent("orders", "repeat_order")

        // This static flag is set before the intent is emitted, so whoever handles the intent
        // already sees the cart scroll request.
        StoreParentFragment.pendingCartScroll = true
        viewModel.intentEvents.value = Intent()
    }
}

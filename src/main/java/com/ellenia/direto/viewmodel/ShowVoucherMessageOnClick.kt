package com.ellenia.direto.viewmodel

import com.ellenia.direto.base.IntentsFactory

/**
 * When invoked, builds an auth intent from the view model's deliveryApplication with the tag
 * "alert_menu" and two fixed flags, and posts it to navigationIntents.
 */
internal class ShowVoucherMessageOnClick(private val viewModel: MenuViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationIntents.value = IntentsFactory.authIntent(
            viewModel.deliveryApplication,
            "alert_menu",
            true,
            false
        )
    }
}

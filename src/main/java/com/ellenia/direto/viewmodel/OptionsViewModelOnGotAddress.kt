/*
 * Address callback that ignores its argument, even a null one, and calls addToCart on the view
 * model.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address

internal class OptionsViewModelOnGotAddress(private val viewModel: OptionsViewModel) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        viewModel.addToCart()
    }
}

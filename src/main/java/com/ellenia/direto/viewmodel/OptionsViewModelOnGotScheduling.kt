/*
 * Cart callback that discards the cart it receives, null or not, and calls addToCart.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Cart

internal class OptionsViewModelOnGotScheduling(private val viewModel: OptionsViewModel) : (Cart?) -> Unit {
    override fun invoke(cart: Cart?) {
        viewModel.addToCart()
    }
}

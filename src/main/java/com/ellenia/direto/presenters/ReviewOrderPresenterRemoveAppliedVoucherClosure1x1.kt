/*
 * Ignores the returned cart and only runs the optional completion, which continues a removal
 * chain.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart

internal class ReviewOrderPresenterRemoveAppliedVoucherClosure1x1(
    private val onComplete: (() -> Unit)?
) : (Cart?) -> Unit {
    override fun invoke(cart: Cart?) {
        onComplete?.invoke()
    }
}

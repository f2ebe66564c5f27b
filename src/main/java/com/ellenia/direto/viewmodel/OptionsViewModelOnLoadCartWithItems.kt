/*
 * Passes a loaded CartWithItems unchanged to the wrapped callback and does no other processing.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class OptionsViewModelOnLoadCartWithItems(private val callback: (CartWithItems) -> Unit) :
        (CartWithItems) -> Unit {
    override fun invoke(items: CartWithItems) {
        callback(items)
    }
}

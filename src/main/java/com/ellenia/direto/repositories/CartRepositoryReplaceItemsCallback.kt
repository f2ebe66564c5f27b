/*
 * A callback taking a CartWithItems, whose invoke ignores it and does nothing.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.wrapper.CartWithItems

class CartRepositoryReplaceItemsCallback : (CartWithItems) -> Unit {
    override fun invoke(p1: CartWithItems) {
    }
}

/*
 * Replaces a cart's items by first removing each current item through the repository with a no-op
 * callback, then converting each new item against the cart's id and adding it.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

internal class CartRepositoryReplaceItems1(private val cartWithItems: CartWithItems,
                                           private val repository: CartRepository,
                                           private val newItems: List<Item>) : Function0<Unit> {
    override fun invoke() {
        cartWithItems.items.orEmpty().forEach { repository.removeItem(cartWithItems, it, {}) }
        // A cart with no id converts the new items with 0L as their cart id.
        newItems.map { it.toItemWithProperties((cartWithItems.cart?.id) ?: 0L) }
                .forEach { repository.addItem(cartWithItems, it, null) }
    }
}

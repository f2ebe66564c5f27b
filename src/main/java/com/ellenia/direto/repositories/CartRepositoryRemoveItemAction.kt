/*
 * Removes one item and its dependent rows from storage, lowers the stored cart subtotal, and
 * returns the in-memory cart wrapper without that item. Options are deleted before their property,
 * and child items before the item itself. The cart update runs under the repository lock, so its
 * read and write of the cart row do not interleave with other code holding that lock.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

class CartRepositoryRemoveItemAction(private val itemWithProperties: ItemWithProperties, private val repository: CartRepository, private val cartWithItems: CartWithItems, private val cartId: Long, private val price: Double, private val itemsList: List<Item>) : () -> CartWithItems {
    override fun invoke(): CartWithItems {
        itemWithProperties.properties?.forEach { propertyWithOptions ->
            propertyWithOptions.options?.forEach {
                repository.optionDao.delete(it)
            }
            propertyWithOptions.property?.let {
                repository.propertyDao.delete(it)
            }
        }
        itemWithProperties.availabilityHours?.forEach {
            repository.itemAvailabilityHourDao.delete(it)
        }
        itemWithProperties.items?.forEach { repository.itemDao.delete(it) }
        itemWithProperties.item?.let { repository.itemDao.delete(it) }
        synchronized(repository.lock) {
            // The cart is reloaded rather than taken from the wrapper; if the row is gone, only
            // the in-memory list changes.
            val cart = repository.cartDao.getCart(cartId)
            if (cart != null) {
                cart.subtotalPrice -= price
                // The subtotal never drops below zero: 5.0 minus a price of 7.5 gives 0.0, not
                // -2.5.
                cart.subtotalPrice = if (cart.subtotalPrice < 0) 0.0 else cart.subtotalPrice
                cart.timestamp = System.currentTimeMillis()
                // The voucher is checked against the passed itemsList, not the stored item rows.
                cart.voucher?.applied = Cart.isVoucherValidFor(cart, cart.subtotalPrice, itemsList)
                repository.cartDao.updateCart(cart)
                repository.syncCart(cartId)
            }
        }
        // An equal entry is looked for first, then the first entry whose item id matches; the
        // result is -1 when neither matches or the list is null, which leaves the list as it is.
        val index = cartWithItems.items?.indexOf(itemWithProperties)?.takeIf { it != -1 }
            ?: cartWithItems.items?.indexOfFirst { it.item?.id == itemWithProperties.item?.id } ?: -1
        val items: MutableList<ItemWithProperties> = cartWithItems.items?.toMutableList() ?: arrayListOf()
        if (index != -1) {
            items.removeAt(index)
        }
        // The caller's wrapper is changed and returned, now holding a new copy of the list.
        cartWithItems.items = items
        return cartWithItems
    }
}

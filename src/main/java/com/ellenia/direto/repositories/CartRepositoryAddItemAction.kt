/*
 * Writes an item to the database along with its properties, options, availability hours and
 * sub-items, attaches it to a cart, and then updates that cart's subtotal and voucher state. The
 * child rows are written before the item itself. The cart is re-read and rewritten inside the
 * repository lock. The caller gets back the CartWithItems given to the constructor, not a fresh
 * read.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import kotlin.random.Random

class CartRepositoryAddItemAction(private val itemWithProperties: ItemWithProperties, private val repository: CartRepository, private val cartId: Long, private val timestamp: Long, private val cartWithItems: CartWithItems, private val itemsList: List<Item>) : () -> CartWithItems {
    override fun invoke(): CartWithItems {
        val options = arrayListOf<Option>()
        // Each option is tagged with its property's uid, or 0 when the property or its uid is
        // null; the filter lets the !! below pass.
        itemWithProperties.properties?.filter { it.options != null }?.forEach { propertyWithOptions ->
            val propId = propertyWithOptions.property?.uid ?: 0L
            propertyWithOptions.options!!.forEach {
                it.propertiesId = propId
                options.add(it)
            }
        }
        repository.optionDao.insertAll(options)
        itemWithProperties.properties?.let { propertyWithOptions ->
            val properties = propertyWithOptions.mapNotNull { it.property }
            properties.forEach {
                // The item must be non-null here and at the later !! uses, or a
                // NullPointerException is thrown.
                it.itemsId = itemWithProperties.item!!.uid
            }
            repository.propertyDao.insertAll(properties)
        }
        itemWithProperties.availabilityHours?.let {
            it.forEach {
                it.itemsId = itemWithProperties.item?.uid
                it.uid = Random.nextLong()
            }
            repository.itemAvailabilityHourDao.insertAll(it)
        }
        itemWithProperties.items?.let {
            it.forEach {
                it.uid = Random.nextLong()
                it.itemsId = itemWithProperties.item!!.uid
            }
            repository.itemDao.insertAll(it)
        }
        itemWithProperties.item?.cartId = cartId
        itemWithProperties.item?.timestamp = timestamp
        repository.itemDao.insert(itemWithProperties.item!!)
        synchronized(repository.lock) {
            val cart = repository.cartDao.getCart(cartId)
            // With no stored cart, the item rows stay inserted but no totals change.
            if (cart != null) {
                // Adds the built item's total to the stored subtotal, or 0.0 when buildItem
                // returns null; the voucher check below then uses the new subtotal.
                cart.subtotalPrice += itemWithProperties.buildItem()?.calculateTotal() ?: 0.0
                cart.timestamp = System.currentTimeMillis()
                cart.voucher?.applied = Cart.isVoucherValidFor(cart, cart.subtotalPrice, itemsList)
                repository.cartDao.updateCart(cart)
                repository.syncCart(cartId)
            }
        }
        return cartWithItems
    }
}

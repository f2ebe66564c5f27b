/*
 * Copies a completed order's items into an existing cart as new rows and refreshes the cart's
 * totals; it runs as a no-argument function through invoke. Each order item is inserted with a
 * random uid and the cart's id. Its child items, availability hours, properties and options are
 * then inserted again, pointing at that new uid. Once all rows exist, the subtotal and voucher
 * state are recomputed from the order items and the cart row is saved.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.ItemAvailabilityHour
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import java.util.Random

class CartRepositoryFillFromOrderAction(private val cartWithItems: CartWithItems, private val repository: CartRepository, private val order: CompleteOrder) : () -> Unit {
    override fun invoke() {
        // Nothing is written when the wrapper has no cart or the cart has no id yet.
        val cart = cartWithItems.cart ?: return
        val cartId = cart.id ?: return
        repository.itemDao.getItems(cartId).let {
            // Reads the cart's current item rows and writes them back through updateAll unchanged.
            repository.itemDao.updateAll(it)
        }
        // An order without an id still marks the cart as repeating, using 1.
        cart.repeatingOrderId = order.id ?: 1L
        cart.timestamp = System.currentTimeMillis()
        cart.notes = order.notes?.trim() ?: ""
        if (cart.notes.isNotEmpty()) {
            // remove possible notes header
            cart.notes = cart.notes.replace("\\*\\*\\* .* \\*\\*\\*\\n".toRegex(), "")
            cart.notes = cart.notes.replace("\\*\\*\\* .* \\*\\*\\*".toRegex(), "")
        }
        order.items?.forEach { orderItemWithProperties ->
            val newId = Random().nextLong()
            val timestamp = System.currentTimeMillis()
            // The stored price is per unit: a total of 12.0 over an amount of 3 gives 4.0, and a
            // null amount divides by 1.
            val newItem = orderItemWithProperties.copy(uid = newId, numericPrice = (orderItemWithProperties.calculateTotal() / (orderItemWithProperties.amount ?: 1)), cartId = cartId, timestamp = timestamp, itemsAvailability = repository.itemAvailabilityHourDao.getAll().filter { it.itemsId == orderItemWithProperties.id }.toMutableList())
            repository.itemDao.insert(newItem)
            // The order's own child items are changed in place, given new uids and pointed at the
            // new item, before they are inserted.
            orderItemWithProperties.items.forEach { it.uid = Random().nextLong(); it.itemsId = newItem.uid }
            repository.itemDao.insertAll(orderItemWithProperties.items)
            orderItemWithProperties.itemsAvailability?.forEach {
                val itemAvailability = it.copy(uid = Random().nextLong(), itemsId = newItem.uid)
                repository.itemAvailabilityHourDao.insert(itemAvailability)
            }
            orderItemWithProperties.properties.forEach {
                val newPropertyId = Random().nextLong()
                val newProperty = it.copy(uid = newPropertyId, itemsId = newItem.uid)
                repository.propertyDao.insert(newProperty)
                it.options?.forEach {
                    repository.optionDao.insert(it.copy(uid = Random().nextLong(), propertiesId = newProperty.uid))
                }
            }
        }
        // The subtotal sums only the order's line totals, so items already in the cart are not
        // counted; with no order items it is 0.0.
        cart.subtotalPrice = order.items?.map { it.calculateTotal() }?.fold(0.0, { a, b -> a + b }) ?: 0.0
        cart.timestamp = System.currentTimeMillis()
        // Voucher validity is judged against the new subtotal and the order's items.
        cart.voucher?.applied = Cart.isVoucherValidFor(cart, cart.subtotalPrice, order.items)
        repository.cartDao.updateCart(cart)
    }
}

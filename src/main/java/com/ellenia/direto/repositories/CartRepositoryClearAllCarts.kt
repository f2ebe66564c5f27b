/*
 * Clears each stored cart through repository.clearCart with true, skipping any cart whose id is
 * null.
 */
package com.ellenia.direto.repositories

class CartRepositoryClearAllCarts(private val repository: CartRepository) : () -> Unit {
    override fun invoke() {
        repository.cartDao.getAll().forEach {
            val cartId = it.id
            if (cartId != null) {
                repository.clearCart(cartId, true)
            }
        }
    }
}

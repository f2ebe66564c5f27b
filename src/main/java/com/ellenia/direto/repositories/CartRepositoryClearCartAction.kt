/*
 * Resets one cart through repository.resetCart, passing its flag and true, and returns that
 * result.
 */
package com.ellenia.direto.repositories

class CartRepositoryClearCartAction(private val repository: CartRepository, private val cartId: Long, private val resetSynced: Boolean) : () -> Any? {
    override fun invoke(): Any? =
            repository.resetCart(cartId, resetSynced, true)
}

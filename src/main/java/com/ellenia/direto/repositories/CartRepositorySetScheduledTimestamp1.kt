/*
 * Under the repository lock, loads a cart by id, sets its scheduled timestamp, stamps its
 * timestamp with the current time and saves it.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart

internal class CartRepositorySetScheduledTimestamp1(
        private val repository: CartRepository,
        private val cartId: Long,
        private val scheduledTimestamp: Long) : Function0<Cart?> {
    override fun invoke() =
            synchronized(repository.lock) {
                // An unknown id gives null and nothing is written.
                repository.cartDao.findById(cartId).also {
                    it?.scheduledTimestamp = scheduledTimestamp
                    it?.timestamp = System.currentTimeMillis()
                    it?.let { repository.cartDao.update(it) }
                }
            }
}

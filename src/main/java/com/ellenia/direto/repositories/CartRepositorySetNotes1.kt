/*
 * Under the repository lock, loads a cart by id and sets its notes, saving through the DAO only
 * when the notes actually change.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.Cart

internal class CartRepositorySetNotes1(
        private val repository: CartRepository,
        private val cartId: Long,
        private val notes: String) : Function0<Cart?> {
    override fun invoke() =
            synchronized(repository.lock) {
                // The !! throws if no cart has this id.
                repository.cartDao.findById(cartId)!!.also {
                    if (it.notes != notes) {
                        it.notes = notes
                        repository.cartDao.update(it)
                    }
                }
            }
}

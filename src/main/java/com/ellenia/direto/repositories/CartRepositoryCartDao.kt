/*
 * Supplies the cart DAO from the application's shared database when invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.CartDao

class CartRepositoryCartDao : () -> CartDao {
    override fun invoke(): CartDao = DeliveryApplication.database.cartDao()
}

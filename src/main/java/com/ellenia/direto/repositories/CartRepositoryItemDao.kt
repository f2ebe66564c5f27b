/*
 * Supplies the item DAO from the application's shared database when invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.ItemDao

class CartRepositoryItemDao : () -> ItemDao {
    override fun invoke(): ItemDao = DeliveryApplication.database.itemDao()
}

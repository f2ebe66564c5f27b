/*
 * Supplies the property DAO from the application's shared database when invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.PropertyDao

class CartRepositoryPropertyDao : () -> PropertyDao {
    override fun invoke(): PropertyDao = DeliveryApplication.database.propertyDao()
}

/*
 * Supplies the item availability hour DAO from the application's shared database when invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.ItemAvailabilityHourDao

class CartRepositoryItemAvailabilityHourDao : () -> ItemAvailabilityHourDao {
    override fun invoke(): ItemAvailabilityHourDao = DeliveryApplication.database.itemAvailabilityHourDao()
}

/*
 * Supplies the store DAO from the application's database each time it is invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.StoreDao

internal object CartRepositoryStoreDao2 : Function0<StoreDao> {
    override fun invoke() = DeliveryApplication.database.storeDao()
}

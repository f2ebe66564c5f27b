/*
 * Supplies the address DAO from the application's shared database when invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.AddressDao

class CartRepositoryAddressDao : () -> AddressDao {
	override fun invoke(): AddressDao = DeliveryApplication.database.addressDao()
}

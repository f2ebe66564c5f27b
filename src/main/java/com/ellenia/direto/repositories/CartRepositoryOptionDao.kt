/*
 * Supplies the option DAO from the application's shared database when invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.OptionDao

class CartRepositoryOptionDao : () -> OptionDao {
    override fun invoke(): OptionDao = DeliveryApplication.database.optionDao()
}

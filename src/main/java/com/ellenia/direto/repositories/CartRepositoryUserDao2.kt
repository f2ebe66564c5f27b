/*
 * Supplies the user DAO from the application's database each time it is invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.UserDao

internal object CartRepositoryUserDao2 : Function0<UserDao> {
    override fun invoke() = DeliveryApplication.database.userDao()
}

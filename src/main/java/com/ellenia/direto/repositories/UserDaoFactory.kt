/*
 * Supplies the user DAO from the application-wide database each time it is invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.UserDao

object UserDaoFactory : () -> UserDao {

    override fun invoke(): UserDao {
        return DeliveryApplication.database.userDao()
    }

}

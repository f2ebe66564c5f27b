package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

object UserDaoFactory : () -> UserDao {

    override fun invoke(): UserDao {
        return DeliveryApplication.database.userDao()
    }

}

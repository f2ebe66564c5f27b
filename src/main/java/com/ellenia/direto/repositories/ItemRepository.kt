package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

class ItemRepository {
    private val itemDao by lazy { DeliveryApplication.database.itemDao() }
    private val webservices by lazy { DeliveryApplication.instance.webservices }
}

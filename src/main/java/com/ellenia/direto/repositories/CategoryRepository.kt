package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

class CategoryRepository {
    private val webservices by lazy { DeliveryApplication.instance.webservices }
}

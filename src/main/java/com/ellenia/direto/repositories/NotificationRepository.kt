package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

class NotificationRepository {
    private val webservices by lazy { DeliveryApplication.instance.webservices }
}

/*
 * Exposes the application's webservices, read once on first access and then cached.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

class CategoryRepository {
    val webservices by lazy { DeliveryApplication.instance.webservices }
}

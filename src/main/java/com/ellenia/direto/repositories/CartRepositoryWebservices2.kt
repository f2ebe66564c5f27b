/*
 * Returns the application instance's webservices, typed as nullable and read again on each call.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.Webservices
import com.ellenia.direto.base.DeliveryApplication

internal object CartRepositoryWebservices2 : Function0<Webservices?> {
    override fun invoke() = DeliveryApplication.instance.webservices
}

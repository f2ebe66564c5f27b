/*
 * Supplies the application instance's webservices object each time it is invoked.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices

object WebservicesFactory : () -> Webservices {

    override fun invoke(): Webservices {
        return DeliveryApplication.instance.webservices
    }

}

/*
 * Forwards each call to the wrapped owner producer without caching, so every invoke runs the
 * producer again.
 */
package com.ellenia.direto.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class OfflinePaymentStoreOwnerProvider(private val producer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}

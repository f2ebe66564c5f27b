/*
 * Supplies CreationExtras on demand by resolving the lazy owner and taking its default creation
 * extras when it has a default factory.
 */
package com.ellenia.direto.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OfflinePaymentOwnerExtrasAlt(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        var extras: CreationExtras? = null
        val owner2 = if (owner is HasDefaultViewModelProviderFactory) owner else null
        owner2?.let { realOwner ->
            extras = realOwner.defaultViewModelCreationExtras
        }
        // An owner without a default factory gets CreationExtras.Empty instead of null.
        return extras ?: CreationExtras.Empty
    }
}

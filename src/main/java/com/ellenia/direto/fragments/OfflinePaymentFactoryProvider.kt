/*
 * Supplies a ViewModelProvider.Factory on demand. It resolves the lazy owner and uses that owner's
 * default factory when it has one; otherwise it falls back to the fragment's own default factory.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OfflinePaymentFactoryProvider(
    private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        var factory: ViewModelProvider.Factory? = null
        // Reading ownerLazy.value forces the lazy owner on the first call. An owner without a
        // default factory gives null here.
        val owner2 = if (owner is HasDefaultViewModelProviderFactory) owner else null
        owner2?.let { realOwner ->
            factory = realOwner.defaultViewModelProviderFactory
        }
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}

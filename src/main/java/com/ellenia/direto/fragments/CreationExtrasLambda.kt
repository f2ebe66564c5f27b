/*
 * Gives the ViewModelStoreOwner's default creation extras when it provides them. Otherwise it
 * gives CreationExtras.Empty.
 */
package com.ellenia.direto.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras?
{
    override fun invoke(): CreationExtras? {
        val owner = ownerLazy.value
        // Because of the elvis fallback, the result is never null even though the return type
        // allows it.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null) ?: CreationExtras.Empty
    }
}

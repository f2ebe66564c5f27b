/*
 * Picks the ViewModel factory for the owner.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        var owner = ownerLazy.value
        // If the owner provides a default factory, that factory is returned. Otherwise the
        // fragment's own default factory is used. The lazy owner is resolved on the first call.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null) ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Returns the owner's ViewModelStore.
 */
package com.ellenia.direto.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda2(private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        // Reading ownerLazy.value resolves the owner on the first call only, and later calls reuse
        // it.
        return ownerLazy.value.viewModelStore
    }
}

/*
 * Delegates to the supplier on every call, with no caching of its result.
 */
package com.ellenia.direto.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier2(private val supplier: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner {
        return supplier()
    }
}

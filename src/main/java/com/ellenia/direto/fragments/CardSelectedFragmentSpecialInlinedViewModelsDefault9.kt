/*
 * Supplies the CreationExtras for creating a view model. It returns the owner's default creation
 * extras when the resolved owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package com.ellenia.direto.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CardSelectedFragmentSpecialInlinedViewModelsDefault_9(
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val owner = ownerLazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
  }
}

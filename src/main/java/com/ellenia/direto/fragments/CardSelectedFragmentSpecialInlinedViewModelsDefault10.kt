/*
 * Supplies the ViewModelProvider.Factory for a view model. It resolves the lazily held store owner
 * and uses that owner's default factory, or the fragment's default factory when the owner provides
 * none.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CardSelectedFragmentSpecialInlinedViewModelsDefault_10(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerLazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
  }
}

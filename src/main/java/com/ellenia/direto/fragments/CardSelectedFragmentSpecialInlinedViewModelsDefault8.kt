/*
 * Returns the ViewModelStore of the lazily held owner. The owner is resolved when the Lazy is
 * first read, not at construction.
 */
package com.ellenia.direto.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CardSelectedFragmentSpecialInlinedViewModelsDefault_8(
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}

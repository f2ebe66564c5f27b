/*
 * Adapts a function that produces a ViewModelStoreOwner into a function object that calls it on
 * each invoke.
 */
package com.ellenia.direto.fragments

import androidx.lifecycle.ViewModelStoreOwner

class CardSelectedFragmentSpecialInlinedViewModelsDefault_2(
  private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = function()
}

/*
 * Function object that returns the Fragment it was built with, on every call.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.Fragment

class CardSelectedFragmentSpecialInlinedViewModelsDefault_6(
  private val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}

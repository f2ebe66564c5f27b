/*
 * Clears the need-change flag on the view model and closes the soft keyboard when a view in the
 * host activity has focus.
 */
package com.ellenia.direto.presenters

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.ellenia.direto.fragments.OfflinePaymentFragment

internal object HideChangeInputAction : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    view.finishOrderViewModel.needChange.value = false
    val currentFocusedView = view.getHostActivity().getCurrentFocus()
    // With no focused view there is no window token to pass, so the keyboard step is skipped.
    if (currentFocusedView != null) {
      val imm = view.getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(
        currentFocusedView.windowToken,
        0
      )
    }
  }
}

/*
 * Applies a store's primary color string to the payment screen: it is saved on the view, then
 * parsed for the status bar, the toolbar background, the adapter text and the payment items.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.OfflinePaymentAdapter
import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.StatusBarColor

internal class ToolbarColorUpdateAction(
  private val color: String
) : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    view.mToolbarColor = color
    StatusBarColor.setColor(
      view.getHostActivity(),
      ColorUtil.parseColorSafe(color),
      true
    )
    with(view.binding.toolbar) {
      setBackgroundColor(ColorUtil.parseColorSafe(color))
    }
    // With a null adapter only the bars change; otherwise items of the payment-item subtype are
    // recolored and the whole list is redrawn.
    view.adapter?.apply {
      val newColor = ColorUtil.parseColorSafe(color)
      textColor = newColor
      methods.forEach { method ->
        if (method is OfflinePaymentAdapter.OfflinePaymentMethodItem.OfflinePaymentItem) {
          method.color = newColor
        }
      }
      notifyDataSetChanged()
    }
  }
}

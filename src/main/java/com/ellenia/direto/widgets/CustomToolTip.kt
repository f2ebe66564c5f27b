/*
 * Builds a popup that shows a text description, with its container and pointer tinted in the
 * primary color read once at construction. The popup is exposed for callers to show, and
 * dismissIfShowing closes it.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import com.ellenia.direto.databinding.CustomTooltipBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.utils.AppSettings

class CustomToolTip(
    context: Context,
    tooltipDescription: String
) {

    private var binding: CustomTooltipBinding
    var popupWindow: PopupWindow

    init {
        val mainColor = AppSettings.primaryColor
        val inflater = LayoutInflater.from(context)
        binding = CustomTooltipBinding.inflate(inflater, null, false)
        // The last argument false makes the popup non-focusable, so it does not take input focus
        // from the screen behind it.
        popupWindow = PopupWindow(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false)

        binding.tooltipDescription.text = tooltipDescription
        binding.tooltipContainer.applyColor(mainColor)
        binding.pointer.applyColor(mainColor)
    }

    /**
     * Guarding on isShowing makes repeated calls, or calls before the popup was shown, do nothing.
     */
    fun dismissIfShowing() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}

/*
 * Builds a popup tooltip: it inflates the custom_tooltip layout, sets the description text, and
 * tints the container and the pointer with the primary colour from AppSettings. The PopupWindow
 * wraps its content and is not focusable. This class never shows it, and dismissIfShowing closes
 * it only while it is open.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ellenia.direto.databinding.CustomTooltipBinding
import com.ellenia.direto.extensions.colorIt
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

class CustomToolTip(context: Context, tooltipDescription: String) {

    var binding: CustomTooltipBinding
    var popupWindow: PopupWindow

    init {

        val brandColor = AppSettings.primaryColor

        // Inflating with a null parent drops the root's layout params, so the popup's size comes
        // from the WRAP_CONTENT values given to PopupWindow.
        val inflaterView = LayoutInflater.from(context).inflate(R.layout.custom_tooltip, null, false)
        binding = CustomTooltipBinding.bind(inflaterView)

        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        binding.tooltipDescription.text = tooltipDescription
        binding.tooltipContainer.colorIt(brandColor)
        binding.pointer.colorIt(brandColor)

    }

    fun dismissIfShowing() {
        if (popupWindow.isShowing)
            popupWindow.dismiss()
    }

}

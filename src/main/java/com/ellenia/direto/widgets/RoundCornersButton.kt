package com.ellenia.direto.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.ellenia.direto.utils.AppSettings

// A button drawn as a rounded rectangle in the app's primary colour (the background tint changes it).
class RoundCornersButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    init {
        background = GradientDrawable().apply {
            cornerRadius = 8 * resources.displayMetrics.density
            color = ColorStateList.valueOf(AppSettings.primaryColor)
        }
    }
}

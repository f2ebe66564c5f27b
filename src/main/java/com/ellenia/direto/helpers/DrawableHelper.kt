package com.ellenia.direto.helpers

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import com.ellenia.direto.utils.AppSettings

object DrawableHelper {

    // Tints the drawable (the app's primary colour unless told otherwise) and returns it.
    @JvmStatic
    @JvmOverloads
    fun <T : Drawable?> tint(drawable: T, color: Int = AppSettings.primaryColor): T {
        drawable?.mutate()?.let { DrawableCompat.setTint(it, color) }
        return drawable
    }

    @JvmStatic
    fun <T : Drawable?> tintWhite(drawable: T): T = tint(drawable, Color.WHITE)

    // A copy that can be tinted without touching the drawable shared by the resources.
    @JvmStatic
    fun wrap(drawable: Drawable?): Drawable? = drawable?.let { DrawableCompat.wrap(it.mutate()) }
}

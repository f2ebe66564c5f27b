/*
 * View action that takes the store's secondary color and applies it to the fragment's toolbar
 * background and, through StatusBarColor, to the activity's status bar.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.StatusBarColor

internal class CreateEmitStore(private val store: Store) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment
        // The color is parsed once here and the same value is used for both the toolbar and the
        // status bar.
        val color = ColorUtil.parseColorSafe(store.secondary_color)
        fragment.binding.toolbar.setBackgroundColor(color)
        StatusBarColor.setColor(fragment.activity, color, true)
    }
}

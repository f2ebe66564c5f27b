package com.ellenia.direto.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

// scrolls the menu so that the chosen category's title snaps to the top
internal class MenuFragmentSmoothScrollerClosure2x1(private val fragment: MenuFragment, context: Context?) :
    LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}

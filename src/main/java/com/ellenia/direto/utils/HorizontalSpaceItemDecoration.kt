/*
 * Gives every RecyclerView item a fixed right-hand gap of space pixels, so items in a horizontal
 * row are separated by that amount.
 */
package com.ellenia.direto.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(
    val space: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // space to the right of each item
        outRect.right = space
    }
}

/*
 * LinearLayoutManager whose smooth scrolls run through a nested LinearSmoothScroller that aligns
 * the target item with the start of the list. It also refuses every request to scroll a child
 * rectangle into view, so focus changes do not move the list.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappingLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    /**
     * state is ignored. A new scroller is made for each call, and startSmoothScroll stops any
     * scroll already running.
     */
    override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = TopSnappedSmoothScroller(view.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /**
     * Returning false from both overloads means a child asking to be shown, for example on focus,
     * never scrolls the list.
     */
    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean) = false

    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean) =
        false

    inner class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Direction toward the target comes from the enclosing layout manager's own
         * computeScrollVectorForPosition.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
            this@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            throw NullPointerException()
        }

        /**
         * -1 is LinearSmoothScroller.SNAP_TO_START, which lines the target's top up with the top
         * of the list.
         */
        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }
}

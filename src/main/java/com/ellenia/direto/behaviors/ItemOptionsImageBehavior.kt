/*
 * Attached to the cover image inside a CoordinatorLayout, it joins only vertical nested scrolls
 * and repositions the image on each scroll step.
 */
package com.ellenia.direto.behaviors

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

// Moves the item's cover image up at half the speed the options list scrolls (parallax).
class ItemOptionsImageBehavior(private val recyclerView: RecyclerView) : CoordinatorLayout.Behavior<View>() {

    /**
     * The masked test is nonzero only when the vertical axis is requested, so horizontal-only
     * scrolls are ignored.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        // Uses the list's total offset rather than dyConsumed, so the position cannot drift; an
        // offset of 300 px gives translationY -150.
        child.translationY = -recyclerView.computeVerticalScrollOffset() / 2f
    }
}

package com.ellenia.direto.behaviors

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

// Lets the options list take part in the coordinator's vertical nested scrolling, so the image and
// toolbar behaviours follow it; keeps the list's top padding while it is at the top.
class ItemRecyclerViewBehavior(private val recyclerView: RecyclerView) : CoordinatorLayout.Behavior<View>() {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = target == recyclerView && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
}

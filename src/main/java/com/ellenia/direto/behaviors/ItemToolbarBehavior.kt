package com.ellenia.direto.behaviors

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.hashtagAcai.R

// Over an item with a cover image the toolbar starts transparent with a white back arrow and turns
// white with a black arrow as the options list scrolls over the image; without an image it stays white.
class ItemToolbarBehavior(
    private val recyclerView: RecyclerView,
    private val toolbar: Toolbar,
    private val context: Context,
    private val hasImage: Boolean
) : CoordinatorLayout.Behavior<View>() {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = hasImage && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        val overImage = recyclerView.computeVerticalScrollOffset() < toolbar.height * 2
        val background = ContextCompat.getColor(context, if (overImage) R.color.transparent else R.color.white)
        toolbar.background = ColorDrawable(background)
        toolbar.navigationIcon = DrawableHelper.tint(
            toolbar.navigationIcon,
            ContextCompat.getColor(context, if (overImage) R.color.white else R.color.black)
        )
    }
}

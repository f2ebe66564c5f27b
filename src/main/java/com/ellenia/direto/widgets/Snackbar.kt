/*
 * The bar never shows or hides itself: it hands managerCallback to the manager for its key, which
 * calls show or dismiss on it. Showing attaches the view to the parent if needed, fades the
 * content in and reports back. Hiding removes the view and reports back, so the manager can move
 * on.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

// A bar at the bottom of the parent holding the content, shown and hidden through the SnackbarManager of its key.
class Snackbar(
    private val parent: ViewGroup,
    content: View,
    private val contentViewCallback: SnackbarContentLayout,
    private val key: Any?
) {
    val context: Context = parent.context
    val snackbarView = FrameLayout(context).apply {
        setBackgroundColor(BACKGROUND_COLOR)
        addView(content)
    }
    var duration: Int = SnackbarManager.LENGTH_INDEFINITE

    val managerCallback = object : SnackbarManager.Callback {
        override fun show() = showView()
        override fun dismiss(event: Int) = hideView()
    }

    /**
     * This goes through the manager rather than removing the view directly, so the manager runs
     * hideView and clears its slot; a bar that is neither current nor next is ignored.
     */
    fun dismiss() = SnackbarManager.getInstance(key).dismiss(managerCallback, SnackbarManager.DISMISS_EVENT_MANUAL)

    private fun showView() {
        // A bar shown again while still attached is not added twice, because a view can have only
        // one parent; its content still fades in again.
        if (snackbarView.parent == null) {
            // The type of layout params follows the parent, and both kinds put the bar at the
            // bottom, full width.
            val params = if (parent is CoordinatorLayout) {
                CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { gravity = Gravity.BOTTOM }
            } else FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            parent.addView(snackbarView, params)
        }
        contentViewCallback.animateContentIn(0, ANIMATION_DURATION)
        // Only after this report does the manager start the bar's timeout.
        SnackbarManager.getInstance(key).onShown(managerCallback)
    }

    private fun hideView() {
        parent.removeView(snackbarView)
        // This is reported after the view is removed, so the manager frees its current slot and
        // shows any bar that is waiting.
        SnackbarManager.getInstance(key).onDismissed(managerCallback)
    }

    companion object {
        private const val BACKGROUND_COLOR = 0xFF323232.toInt()
        private const val ANIMATION_DURATION = 250
    }
}

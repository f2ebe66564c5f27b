/*
 * Extension helpers for views, activities and drawables: finding the hosting activity, hiding the
 * keyboard, tinting, elevation, size, padding and scrolling. The Activity helpers take a nullable
 * receiver and do nothing when it is null, so callers can pass a fragment's activity without
 * checking it first.
 */
package com.ellenia.direto.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.utils.Utils

/**
 * Walks down the ContextWrapper chain through baseContext until an AppCompatActivity appears;
 * returns null when the chain ends without one, e.g. for an application context.
 */
fun View.findActivity(): AppCompatActivity? {
    var context: Context? = context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}

fun Activity?.hideKeyboard(view: View?) {
    val activity = this ?: return
    // Falls back to the focused view, then to a new unattached View, so there is always a view
    // whose window token is passed.
    val target = view ?: activity.currentFocus ?: View(activity)
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(target.windowToken, 0)
}

// Vibrates to let the user feel a change of state (e.g. a flavour limit reached).
fun Activity?.signalStateChange() {
    // Vibrates only when an activity is given; Utils.vibrate itself takes no activity.
    if (this != null) Utils.vibrate()
}

@Suppress("DEPRECATION")
fun Activity?.setStatusBarColor(colorRes: Int) {
    val activity = this ?: return
    // The argument is a color resource id, resolved through ContextCompat before it is set.
    activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
}

/**
 * Counts as a deep link only for ACTION_VIEW with a data Uri.
 */
fun Intent.isDeepLink(): Boolean = action == Intent.ACTION_VIEW && data != null

fun View.applyColor(color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.tintColor(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun TextView.tintText(color: Int) {
    setTextColor(color)
}

fun CompoundButton.setButtonTint(color: Int) {
    CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(color))
}

fun TextView.setStrokeColor(color: Int) {
    (background?.mutate() as? GradientDrawable)?.setStroke(1.dpToPx(), color)
    setTextColor(color)
}

fun Drawable.applyTint(color: Int) {
    // Wrapping then mutating keeps the tint from spreading to other users of the same drawable.
    DrawableCompat.setTint(DrawableCompat.wrap(this).mutate(), color)
}

fun View.applyElevation(elevation: Float, dp: Boolean) {
    // With dp true the value is multiplied by density, e.g. 4 at density 2.0 gives 8 px; otherwise
    // it is used as pixels.
    ViewCompat.setElevation(this, if (dp) elevation * resources.displayMetrics.density else elevation)
}

/**
 * Only takes effect when the view's parent is a CoordinatorLayout; with other layout params
 * nothing changes.
 */
fun View.setBehavior(behavior: CoordinatorLayout.Behavior<*>) {
    (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = behavior
}

fun View.setSize(size: Int) {
    // Width and height become the same pixel size; reassigning layoutParams makes the view lay out
    // again.
    layoutParams = layoutParams?.apply {
        width = size
        height = size
    }
}

/**
 * Scrolls vertically only, keeping x at 0.
 */
fun ScrollView.scrollTo(y: Int) {
    smoothScrollTo(0, y)
}

fun RecyclerView.smoothScrollTo(position: Int) {
    RecyclerViewExtensionsKt.smoothScrollTo(this, position)
}

fun View.setSpacing(spacing: Int) {
    // The same pixel padding is set on all four sides.
    setPadding(spacing, spacing, spacing, spacing)
}

/*
 * Data-binding adapters that let layout XML push values into views. Most take a MutableLiveData,
 * find the hosting activity through findActivity, and observe the LiveData with that activity as
 * LifecycleOwner. Each posted value then reaches the view only while the activity is started, and
 * observation ends when the activity is destroyed. If findActivity returns null, nothing is
 * observed and the view keeps its current state. The rest take a plain value and apply it once per
 * binding pass. Where a value can be null, each adapter picks its own fallback, and some use
 * AppSettings.primaryColor.
 */
package com.ellenia.direto.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.setSize
import com.ellenia.direto.extensions.setSpacing

/**
 * Puts the drawable in the left slot at its intrinsic size and clears the other three slots; views
 * that are neither TextView nor Button are left untouched.
 */
fun View.setCompoundDrawables(drawable: Drawable) {
        if (this is TextView) {
            this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else if (this is Button) {
            this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
}


/**
 * A null argument falls back to AppSettings.primaryColor; the tint is applied once, not observed.
 */
@BindingAdapter("tintImage")
fun ImageView.tintImage(integer: Int?) {
    val wrappedDrawable: Drawable
    val color = integer ?: AppSettings.primaryColor
    // mutate() gives this drawable its own state, so the tint does not spread to other views that
    // loaded the same resource.
    drawable.mutate()
    // Wrapping through DrawableCompat lets setTint work on older API levels as well.
    wrappedDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrappedDrawable, color)
    setImageDrawable(wrappedDrawable)
}

/**
 * The parameter is non-null, so the binding expression must always supply a LiveData.
 */
@BindingAdapter("alpha")
fun View.bindAlpha(alpha: MutableLiveData<Float>) {
    val activity = this.findActivity()
    activity ?: return
    alpha.observe(activity as LifecycleOwner) { this.alpha = it }
}

@BindingAdapter("drawable")
fun View.bindDrawable(liveData: MutableLiveData<Drawable>?) {
    val scope = this.findActivity()
    scope?.let { liveData?.observe(scope as LifecycleOwner) { this.background = it } }
}

@BindingAdapter("bindIntValue")
fun View.bindIntValue(liveData: MutableLiveData<Int>?) {
    val scope = this.findActivity()
    scope?.let { liveData?.observe(scope as LifecycleOwner) { (this as? TextView)?.text = it.toString() } }
}

@BindingAdapter("bindIntColor")
fun View.bindIntColor(liveData: MutableLiveData<Int?>?) {
    val scope = this.findActivity()
    scope?.let { liveData?.observe(scope as LifecycleOwner) { this.setBackgroundColor(it ?: 3583286) } }
}

@BindingAdapter("bindBoolean")
fun View.bindBoolean(liveData: MutableLiveData<Boolean>?) {
    val scope = this.findActivity()
    // true shows the view and false sets GONE, which also frees its layout space.
    scope?.let { liveData?.observe(scope as LifecycleOwner) { this.isGone = !it } }
}

@BindingAdapter("bindText")
fun View.bindText(liveData: MutableLiveData<out CharSequence?>?) {
    val scope = this.findActivity()
    scope?.let {
        liveData?.observe(scope as LifecycleOwner) {
            // EditText is tested first and gets setText; any other TextView gets text; views
            // without text ignore the value.
            if (this as? EditText != null) (this as? EditText)?.setText(it)
            else (this as? TextView)?.text = it
        }
    }
}

@BindingAdapter("hint")
fun View.bindHint(liveData: MutableLiveData<out CharSequence?>?) {
    val scope = this.findActivity()
    scope?.let {
        liveData?.observe(scope as LifecycleOwner) {
            // TextInputLayout is not a TextView, so it needs its own branch; there the hint goes
            // on the layout's floating label.
            if (this is TextInputLayout) this.hint = it else (this as? TextView)?.hint = it
        }
    }
}

/**
 * The type parameter lets a LiveData of any CharSequence subtype bind without variance casts.
 */
@BindingAdapter("bindCharSequence")
fun <T : CharSequence?> View.bindCharSequence(liveData: MutableLiveData<T>?) {
    val it = this.findActivity()
    it?.let { scope ->
        liveData?.observe(scope as LifecycleOwner) { value -> (this as? TextView)?.text = value }
    }
}

/**
 * Any View accepts the value as its contentDescription, which accessibility services read; null
 * clears it.
 */
@BindingAdapter("bindIntColor")
fun View.bindContentDescription(liveData: MutableLiveData<out CharSequence?>?) {
    val activity = this.findActivity()
    activity ?: return
    liveData?.observe(activity as LifecycleOwner) { this.contentDescription = it }
}

@BindingAdapter("src", requireAll = false)
fun ImageView.bindImageResource(resId: MutableLiveData<Int>?) {
    val scope = this.findActivity()
    scope?.let { resId?.observe(scope as LifecycleOwner) { this.setImageResource(it) } }
}

/**
 * Only views whose layoutParams are MarginLayoutParams are changed; other params make the observer
 * return early.
 */
@BindingAdapter("marginTop")
fun View.bindMarginTop(marginTop: MutableLiveData<Int>) {
    this.findActivity()?.let { activity ->
        marginTop.observe(activity as LifecycleOwner) { value ->
            val params = this.layoutParams as? ViewGroup.MarginLayoutParams ?: return@observe
            // Reassigning layoutParams triggers a new layout pass, so an unchanged margin skips
            // it.
            if (params.topMargin != value) {
                params.topMargin = value
                this.layoutParams = params
            }
        }
    }
}

@BindingAdapter("bindVisibility")
fun View.bindVisibility(liveData: MutableLiveData<Boolean>?) {
    val scope = findActivity()
    if (scope != null) {
        liveData?.observe(scope as LifecycleOwner) { this.isGone = !it }
    }
}

@BindingAdapter("bindTextColor")
fun View.bindTextColor(liveData: MutableLiveData<out Int?>?) {
    val scope = findActivity()
    if (scope != null) {
        // A null color becomes 3064956 with its alpha byte forced to 0xff by the or, so the
        // fallback is always opaque.
        liveData?.observe(scope as LifecycleOwner) { (this as? TextView)?.setTextColor(it ?: (3064956 or 0xff000000.toInt())) }
    }
}

@BindingAdapter("bindError")
fun View.bindError(themeColorResource: MutableLiveData<out CharSequence?>?) {
    val scope = this.findActivity()
    scope?.let {
        themeColorResource?.observe(scope as LifecycleOwner) {
            // TextInputLayout.error shows text under the field, while TextView.error shows an icon
            // with a popup; null clears either.
            if (this is TextInputLayout) this.error = it else (this as? TextView)?.error = it
        }
    }
}

@BindingAdapter("bindProgress")
fun View.bindProgress(themeColorResource: MutableLiveData<Int?>?) {
    val scope = this.findActivity()
    scope?.let { themeColorResource?.observe(scope as LifecycleOwner) {
        // A null value sets progress to 100, which fills a ProgressBar that keeps the default max
        // of 100.
        val value = it ?: 100
        (this as? ProgressBar)?.progress = value
    }}
}

@BindingAdapter("title")
fun View.bindTitle(themeColorResource: MutableLiveData<out CharSequence?>?) {
    val scope = this.findActivity()
    scope?.let { themeColorResource?.observe(scope as LifecycleOwner) { (this as? Toolbar)?.title = it } }
}

@BindingAdapter("imageTint")
fun ImageView.bindImageTint(tint: MutableLiveData<out Int?>?) {
    val activity = this.findActivity()
    // Replaces the image tint on every change; null falls back to AppSettings.primaryColor.
    activity?.let { tint?.observe(activity as LifecycleOwner) { this.imageTintList = ColorStateList.valueOf(it ?: AppSettings.primaryColor) }}
}

@BindingAdapter("subtitle")
fun View.bindSubtitle(themeColorResource: MutableLiveData<out CharSequence?>?) {
    val scope = this.findActivity()
    scope?.let { themeColorResource?.observe(scope as LifecycleOwner) { (this as? Toolbar)?.subtitle = it } }
}

@BindingAdapter("backgroundColor")
fun View.bindBackgroundColor(themeColorResource: MutableLiveData<out Int?>?) {
    val scope = this.findActivity()
    // Null becomes color 0, which is fully transparent.
    scope?.let { themeColorResource?.observe(scope as LifecycleOwner) { this.setBackgroundColor(it ?: 0) } }
}

@BindingAdapter("progressColor")
fun ProgressBar.bindProgressColor(colorLiveData: MutableLiveData<out Int?>?) {
    val activity = this.findActivity()
    if (activity == null) {
        return
    }
    colorLiveData?.observe(activity as LifecycleOwner) { color ->
        val value = color ?: 0xff16161B.toInt()
        progressTintList = ColorStateList.valueOf(value)
        indeterminateTintList = ColorStateList.valueOf(value)
    }
}

/**
 * Takes over android:background bindings and routes them to View.setBackground; null removes the
 * background.
 */
@BindingAdapter(value = ["android:background"])
fun setBackground(view: View, background: Drawable?) = view.setBackground(background)

/**
 * Plain Int applied once per binding pass; all sizing is left to the setSize extension.
 */
@BindingAdapter("bindSize")
fun View.bindSize(size: Int) = this.setSize(size)


/**
 * Plain Int applied once per binding pass and handed to the setSpacing extension.
 */
@BindingAdapter("bindSpacing")
fun View.bindSpacing(spacing: Int) = this.setSpacing(spacing)

@BindingAdapter("bindBackgroundTint")
fun View.bindBackgroundTint(liveData: MutableLiveData<out Int?>?) {
    val scope = findActivity() ?: return
    // Unlike most adapters here, a null color is ignored and the previous tint stays.
    liveData?.observe(scope as LifecycleOwner) { color -> color?.let { this.backgroundTintList = ColorStateList.valueOf(it) } }
}

@BindingAdapter("bindEnabled")
fun View.bindEnabled(liveData: MutableLiveData<Boolean>?) {
    val scope = findActivity() ?: return
    // Comparing with true turns a null posted value into disabled.
    liveData?.observe(scope as LifecycleOwner) { this.isEnabled = it == true }
}

@BindingAdapter("visibilityValue")
fun View.bindVisibilityValue(liveData: MutableLiveData<Int>?) {
    val scope = this.findActivity()
    // Expects View.VISIBLE, INVISIBLE or GONE; null hides the view.
    scope?.let { liveData?.observe(scope as LifecycleOwner) { this.visibility = it ?: View.GONE } }
}

@BindingAdapter("bindInverseVisibility")
fun View.bindInverseVisibility(liveData: MutableLiveData<Boolean>?) {
    val scope = findActivity() ?: return
    // The inverse of bindVisibility: true hides the view and false or null shows it.
    liveData?.observe(scope as LifecycleOwner) { this.isGone = it == true }
}

@BindingAdapter("bindTextOrGone")
fun View.bindTextOrGone(liveData: MutableLiveData<out CharSequence?>?) {
    val scope = findActivity() ?: return
    liveData?.observe(scope as LifecycleOwner) {
        (this as? TextView)?.text = it
        // Null, empty or whitespace-only text hides the view, so "  " gives GONE and "a" gives
        // VISIBLE.
        this.isGone = it.isNullOrBlank()
    }
}

@BindingAdapter("bindIcon")
fun bindIcon(view: View, icon: Drawable?) {
    // MaterialButton is itself a TextView, so its branch must come first or its icon would land in
    // the compound-drawable slot; other views are ignored.
    when (view) {
        is MaterialButton -> view.icon = icon
        is ImageView -> view.setImageDrawable(icon)
        is TextView -> view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }
}

@BindingAdapter("buttonIcon")
fun setButtonIcon(view: TextView, liveData: MutableLiveData<Int?>?) {
    val scope = view.findActivity() ?: return
    // Resource id 0 means no drawable in this overload, so a null id clears the left icon.
    liveData?.observe(scope as LifecycleOwner) { view.setCompoundDrawablesWithIntrinsicBounds(it ?: 0, 0, 0, 0) }
}

@BindingAdapter("bindChecked")
fun CompoundButton.bindChecked(liveData: MutableLiveData<Boolean>?) {
    val scope = findActivity() ?: return
    // A null value leaves the button unchecked.
    liveData?.observe(scope as LifecycleOwner) { this.isChecked = it == true }
}

@BindingAdapter("bindImageUrl")
fun ImageView.bindImageUrl(liveData: MutableLiveData<String>?) {
    val scope = findActivity() ?: return
    // Every new string goes through ImageUrlHandler.buildUrl before Glide loads it;
    // Glide.with(this) ties the request to this view.
    liveData?.observe(scope as LifecycleOwner) { Glide.with(this).load(ImageUrlHandler.buildUrl(it)).into(this) }
}

@BindingAdapter("bindHeight")
fun View.bindHeight(liveData: MutableLiveData<Int?>?) {
    val scope = findActivity() ?: return
    // A null height is skipped; the value is in pixels, and reassigning layoutParams triggers a
    // relayout.
    liveData?.observe(scope as LifecycleOwner) { height -> height?.let { layoutParams = layoutParams?.apply { this.height = it } } }
}

@BindingAdapter("bindBackgroundResource")
fun View.bindBackgroundResource(liveData: MutableLiveData<Int?>?) {
    val scope = findActivity() ?: return
    // Id 0 removes the background, so null clears it.
    liveData?.observe(scope as LifecycleOwner) { setBackgroundResource(it ?: 0) }
}

// Shown only while the resource id (or count) is set.
@BindingAdapter("bindResourceVisibility")
fun View.bindResourceVisibility(liveData: MutableLiveData<Int?>?) {
    val scope = findActivity() ?: return
    // For example, null, 0 or -1 hides the view, and 5 shows it.
    liveData?.observe(scope as LifecycleOwner) { this.isGone = it == null || it <= 0 }
}

@BindingAdapter("visibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean?) {
    // Plain value with no observation; null counts as hidden and collapses the view's space.
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun setVisibleOrInvisible(view: View, visible: Boolean?) {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    view.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("progressColorValue")
fun setProgressColor(progressBar: ProgressBar, color: Int?) {
    // One ColorStateList is shared by both tints; a null color falls back to
    // AppSettings.primaryColor.
    val value = ColorStateList.valueOf(color ?: AppSettings.primaryColor)
    progressBar.progressTintList = value
    progressBar.indeterminateTintList = value
}

@BindingAdapter("toolbarTitle")
fun setToolbarTitle(toolbar: Toolbar, title: String?) {
    // A null title clears the toolbar title.
    toolbar.title = title
}

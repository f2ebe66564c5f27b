/*
 * A base class for snack bars whose content is a view binding that the subclass supplies. The
 * constructor makes a Snackbar with empty text, blocks swipe dismissal, and clears its padding and
 * background so only the inflated layout shows. The binding is inflated lazily on first access,
 * with snackBarLayout as its parent. show and dismissIfShown check isShown first, so repeated
 * calls do nothing.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.google.android.material.snackbar.Snackbar

abstract class CustomSnackBar<out T : ViewBinding>(context: Context, duration: Int, view: View) {

    var snackBar: Snackbar = Snackbar.make(view, "", duration)

    var snackBarLayout: Snackbar.SnackbarLayout = snackBar.view as Snackbar.SnackbarLayout
    private val lazyBinding: Lazy<ViewBinding> = lazy { inflateBinding(LayoutInflater.from(context), snackBarLayout) }
    @get:JvmName("requireBinding")
    protected val binding: T get() = getBinding()
    protected val container: ViewGroup get() = snackBarLayout

    init {

        // Blocks the swipe-to-dismiss gesture
        snackBar.setBehavior(NonSwipeAbleSnackBar())
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBarLayout.background = null
        snackBarLayout.setBackgroundColor(Color.TRANSPARENT)

    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): T {
        // inflateBinding returns a plain ViewBinding, so this cast to T holds only if the subclass
        // returns its own binding type.
        return lazyBinding.value as T
    }

    fun isShown(): Boolean {
        return snackBar.isShown
    }

    fun dismissIfShown() {
        if (isShown().not())
            return

        snackBar.dismiss()
    }

    fun show() {
        if (isShown())
            return

        snackBar.show()
    }

}

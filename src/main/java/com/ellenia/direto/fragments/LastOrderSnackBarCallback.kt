/*
 * Keeps the parent fragment's container in step with a snackbar: it animates from zero to the
 * bar's height when the bar shows, and back to zero on any dismissal.
 */
package com.ellenia.direto.fragments

import com.google.android.material.snackbar.Snackbar

internal class LastOrderSnackBarCallback(private val fragment: StoreParentFragment) : Snackbar.Callback() {
    override fun onShown(transientBottomBar: Snackbar?) {
        // A missing bar or view gives height 0, so the animation runs from zero to zero.
        val height = transientBottomBar?.view?.height ?: 0
        StoreParentFragment.animateViewHeight(
            fragment,
            fragment.binding.container,
            0,
            height
        )
    }

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        val height = transientBottomBar?.view?.height ?: 0
        StoreParentFragment.animateViewHeight(
            fragment,
            fragment.binding.container,
            height,
            0
        )
    }
}

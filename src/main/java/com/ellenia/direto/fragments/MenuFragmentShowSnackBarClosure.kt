package com.ellenia.direto.fragments

import com.google.android.material.snackbar.Snackbar

// while the menu's snackbar shows, the footer (cart bar) moves up above it
internal class MenuFragmentShowSnackBarClosure(private val fragment: MenuFragment) : Snackbar.Callback() {
    override fun onShown(sb: Snackbar?) {
        val height = sb?.view?.height ?: return
        fragment.binding.footerContainer.animate().translationY(-height.toFloat()).start()
    }

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        if (fragment.isAdded) fragment.binding.footerContainer.animate().translationY(0f).start()
    }
}

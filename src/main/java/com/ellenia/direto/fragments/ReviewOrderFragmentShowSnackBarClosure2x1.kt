package com.ellenia.direto.fragments

import com.google.android.material.snackbar.Snackbar

// once the "item removed" snackbar is gone, the store's last-order snackbar may show again
internal class ReviewOrderFragmentShowSnackBarClosure2x1(val fragment: ReviewOrderFragment) : Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        (fragment.parentFragment as? StoreParentFragment)?.onSnackBarDismissed()
    }

}

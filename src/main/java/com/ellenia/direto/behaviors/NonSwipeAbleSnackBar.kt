package com.ellenia.direto.behaviors

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

// Snackbar behaviour that blocks the swipe-to-dismiss gesture.
class NonSwipeAbleSnackBar : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean = false
}

package com.ellenia.direto.fragments

import android.view.ViewTreeObserver
import com.ellenia.direto.extensions.hideKeyboard

// after "done" on the last sign-up field: once the layout settles, the keyboard goes and the listener removes itself
class SignUpFragmentOnEditorAction(private val fragment: SignUpFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment.activity.hideKeyboard(fragment.view)
    }
}

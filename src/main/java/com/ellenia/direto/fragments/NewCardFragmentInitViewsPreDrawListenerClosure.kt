package com.ellenia.direto.fragments

import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity

// the card preview is laid out: the shared-element entry transition (postponed by the screen) may start
class NewCardFragmentInitViewsPreDrawListenerClosure(private val fragment: NewCardFragment, private val activity: FragmentActivity) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        fragment.binding.cardPreview.cardView.viewTreeObserver.removeOnPreDrawListener(this)
        activity.supportStartPostponedEnterTransition()
        return true
    }
}

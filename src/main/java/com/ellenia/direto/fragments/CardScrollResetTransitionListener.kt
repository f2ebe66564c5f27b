/*
 * As a transition begins, calls the card scroll view's scrollTo extension with 0.
 */
package com.ellenia.direto.fragments

import androidx.transition.Transition
import com.ellenia.direto.extensions.scrollTo
import com.ellenia.direto.utils.TransitionListener

class CardScrollResetTransitionListener(private val fragment:NewCardFragment):
    TransitionListener(){
    override fun onTransitionStart(transition: Transition) {
        with(fragment.binding){
            cardScrollView.scrollTo(0)
        }
    }
}

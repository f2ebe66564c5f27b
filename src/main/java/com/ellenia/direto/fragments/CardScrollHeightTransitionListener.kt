/*
 * When a transition ends, scrolls the card scroll view vertically to the card preview's height.
 */
package com.ellenia.direto.fragments

import androidx.transition.Transition
import com.ellenia.direto.extensions.scrollTo
import com.ellenia.direto.utils.TransitionListener

class CardScrollHeightTransitionListener(private val fragment:NewCardFragment):
    TransitionListener(){
    override fun onTransitionEnd(transition: Transition) {
        with(fragment.binding){
            // The height is read only after the transition finishes, so it reflects the final
            // layout.
            cardScrollView.scrollTo(0, cardPreview.root.height)
        }
    }
}

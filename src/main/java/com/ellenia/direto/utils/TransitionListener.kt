/*
 * Gives empty bodies for all five transition callbacks, so subclasses override only the events
 * they need. Being abstract, it must be subclassed.
 */
package com.ellenia.direto.utils

import androidx.transition.Transition

abstract class TransitionListener : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}

}

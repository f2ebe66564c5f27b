/*
 * Adapts a no-argument lambda to Animation.AnimationListener, running it when the animation ends
 * and ignoring start and repeat.
 */
package com.ellenia.direto.extensions

import android.view.animation.Animation

class AnimationExtensionsOnAnimationEndClosure(private val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) = onEnd()

    override fun onAnimationRepeat(animation: Animation?) {}
}

/*
 * Hosts a Compose screen: onCreate sets the subclass's content() inside a full-size Box and then
 * calls bindView(). Two Compose state flags control a top progress bar and a centred spinner drawn
 * over that content, so showing or hiding them only writes state and Compose redraws. Touch
 * blocking is separate: enableProgress changes a window flag and does not touch the indicator
 * state.
 */
package com.ellenia.direto.base

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ellenia.hashtagAcai.R

/**
 * A screen drawn with Compose: [content] under a linear and a round progress indicator;
 * [bindView] observes the view models once the content is set.
 */
abstract class BaseComposeActivity : AppCompatActivity() {

    /**
     * Compose state read inside the setContent lambda, so each write from the show and hide
     * methods redraws the Box with or without the bar.
     */
    private val linearProgress = mutableStateOf(false)
    private val progress = mutableStateOf(false)

    @Composable
    abstract fun content()

    abstract fun bindView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Box stacks its children in call order, with the last one on top, so both indicators
            // draw over content().
            Box(Modifier.fillMaxSize()) {
                content()
                if (linearProgress.value) LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.TopCenter))
                if (progress.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
        // Runs after setContent on every onCreate, including recreation, so the subclass attaches
        // its observers once the content lambda is in place.
        bindView()
    }

    fun showLinearProgress() {
        linearProgress.value = true
    }

    fun hideLinearProgress() {
        linearProgress.value = false
    }

    fun showProgress() {
        progress.value = true
    }

    fun hideProgress() {
        progress.value = false
    }

    /** Lets the user touch the screen, or not while something is under way. */
    fun enableProgress(enabled: Boolean) {
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            // Passing the flag as both value and mask sets only that bit, so the window ignores
            // touches until enableProgress(true) clears it; showProgress alone does not do this.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun goBack(animated: Boolean) {
        finish()
        // Called right after finish() so the change applies to this closing transition: no enter
        // animation (0), and bottom_down as the exit.
        if (animated) overridePendingTransition(0, R.anim.bottom_down)
    }
}

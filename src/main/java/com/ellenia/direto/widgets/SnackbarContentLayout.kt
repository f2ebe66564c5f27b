/*
 * Once inflation finishes, the two child views are looked up by id. animateContentIn fades
 * whichever of them exist from transparent to opaque.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ellenia.hashtagAcai.R

// The message and action row of the project's Snackbar (layout_snackbar_include).
class SnackbarContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var messageView: TextView? = null
    var actionView: Button? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Either field stays null if the inflated layout lacks that id, and animateContentIn then
        // skips it.
        messageView = findViewById(R.id.snackbar_text)
        actionView = findViewById(R.id.snackbar_action)
    }

    fun animateContentIn(delay: Int, duration: Int) {
        listOfNotNull(messageView, actionView).forEach {
            // Alpha is reset to zero first, so a repeated call fades in again from transparent.
            it.alpha = 0f
            it.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }
}

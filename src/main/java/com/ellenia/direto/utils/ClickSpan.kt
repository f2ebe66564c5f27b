/*
 * A clickable text span that passes each click on to an optional listener, so a span built with a
 * null listener ignores clicks.
 */
package com.ellenia.direto.utils

import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(private val listener: OnClickListener?) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener?.onSpanClick()
    }

  interface OnClickListener {
      fun onSpanClick()
    }
}

package com.ellenia.direto.decorators

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.ellenia.hashtagAcai.R

// The app's list divider: a 1dp line in the divider colour between the rows of a vertical list.
class DefaultDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {
    init {
        setDrawable(GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.divider))
            setSize(0, Math.max(1, context.resources.displayMetrics.density.toInt()))
        })
    }
}

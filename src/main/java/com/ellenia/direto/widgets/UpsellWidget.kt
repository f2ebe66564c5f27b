/*
 * Each call to showItems removes every earlier row before adding the new ones, so only the latest
 * list is shown. An empty list hides the widget.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ellenia.direto.model.entity.Item

/** Upsell suggestions in the cart: one row per item, a tap opens it. */
class UpsellWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun showItems(items: List<Item>, onItemClick: (Item) -> Unit) {
        removeAllViews()
        visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        items.forEach { item ->
            addView(TextView(context).apply {
                text = "${item.name} ${item.formattedPrice}"
                // Each listener captures its own row's item, so a tap passes that exact item to
                // the caller.
                setOnClickListener { onItemClick(item) }
            })
        }
    }
}

package com.ellenia.direto.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class DeliveryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract val recyclerView: RecyclerView?

    // notifies at once, or after the running layout pass when the list is computing its layout
    fun notifySafely(update: () -> Unit) {
        val list = recyclerView
        if (list != null && list.isComputingLayout) list.post { update() } else update()
    }

    // the list hears of a change as the items change: a frame laid out in between would show rows the items no longer hold
    fun postUpdate(update: () -> Unit) = notifySafely(update)
}

/*
 * Base view holder: bind calls the onBind hook unless overridden, and unbind does nothing. A null
 * view throws, and app is fetched once on first use.
 */
package com.ellenia.direto.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.base.DeliveryApplication

abstract class BaseViewHolder<T>(view: View?) : RecyclerView.ViewHolder(view!!) {
    open fun bind(item: T) {
        onBind(item)
    }

    open fun onBind(item: T) {
    }

    open fun unbind() {
    }

    val app: DeliveryApplication by lazy {
        DeliveryApplication.instance
    }
}

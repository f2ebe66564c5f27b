/*
 * Opens each emitted URL by starting DeliveryActivity with extras that name GenericWebViewFragment
 * and carry the URL.
 */
package com.ellenia.direto.holders

import android.content.Intent

import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.fragments.GenericWebViewFragment

import kotlinx.coroutines.flow.FlowCollector

class UrlCollector(val holder: OrderStatusViewHolder) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val intent =
            Intent(holder.binding.root.context, DeliveryActivity::class.java)
        // These extra keys must match the ones the receiving activity reads, or the fragment and
        // URL are not found.
        intent.putExtra(
            "fragment_name",
            GenericWebViewFragment::class.java.name
        )
        intent.putExtra("url", value)
        // Nothing starts when the view has no activity host.
        holder.binding.root.findActivity()?.startActivity(intent)
    }
}

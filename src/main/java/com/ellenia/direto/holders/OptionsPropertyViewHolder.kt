/*
 * Binds a property row to OptionsPropertyViewModel and observes its status LiveData while the row
 * shows that model. Each bind first runs the stored closure that removes the previous observer,
 * then registers a new TaggedObserver tied to this holder and the host activity.
 */
package com.ellenia.direto.holders

import android.view.ViewGroup
import app.text.TaggedObserver
import com.ellenia.direto.databinding.OptionsPropertyViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel

class OptionsPropertyViewHolder(val binding: OptionsPropertyViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    /**
     * Detaches exactly the last observer added, using the captured model. It is null when nothing
     * is registered.
     */
    private var removeStatusObserver: (() -> Unit)? = null

    override fun bind(item: Any?) {
        val viewModel = item as OptionsPropertyViewModel?
        binding.setViewModel(viewModel)
        removeStatusObserver?.invoke()
        removeStatusObserver = null
        // With no activity or no model, nothing is observed and the closure stays null.
        itemView.findActivity()?.let { activity ->
            viewModel?.let { viewModel ->
                val observer = TaggedObserver(this, 6)
                viewModel.status?.observe(activity, observer)
                removeStatusObserver = { viewModel.status?.removeObserver(observer) }
            }
        }
    }


    companion object {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = OptionsPropertyViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.options_property_view_holder, parent, false)
        )

    }

}

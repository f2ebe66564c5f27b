/*
 * Placeholder view holder. Its from function inflates the layout without attaching it to the
 * parent, as a RecyclerView adapter requires. Its bind only casts the item to BaseViewModel, so a
 * non-null item of another type throws.
 */
package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.direto.databinding.DummyViewHolderBinding
import com.ellenia.direto.viewmodel.BaseViewModel

class DummyViewHolder(binding: DummyViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {
    override fun bind(item: Any?) {
        val itemNullable = item as BaseViewModel?

    }

    companion object {
        fun from(parent: ViewGroup): DummyViewHolder {
            val binding = DummyViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DummyViewHolder(binding)
        }
    }
}

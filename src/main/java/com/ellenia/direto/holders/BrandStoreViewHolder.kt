/*
 * Binds a brand store row through data binding and keeps the bound view model in a public field.
 * Changes to deliveryTime redraw the whole binding.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.BrandStoreViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.BrandStoreViewModel

class BrandStoreViewHolder(val binding: BrandStoreViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    /**
     * Replaced on every bind, including with null.
     */
    var viewModel: BrandStoreViewModel? = null


    override fun bind(item: Any?) {
        val vmNullable = item as BrandStoreViewModel?

        viewModel = vmNullable

        binding.setViewModel(vmNullable)

        binding.root.findActivity()?.let { activity ->
            viewModel?.deliveryTime?.observe(activity) { binding.invalidateAll() }
        }
    }

    companion object
}

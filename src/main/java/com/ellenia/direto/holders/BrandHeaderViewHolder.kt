package com.ellenia.direto.holders

import com.ellenia.direto.databinding.BrandHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel

class BrandHeaderViewHolder(val binding: BrandHeaderViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        val vmNullable = item as BrandHeaderViewModel?

        binding.setViewModel(vmNullable)

        itemView.findActivity()?.let { activity ->
            vmNullable?.storeLogo?.observe(activity) { binding.invalidateAll() }
            vmNullable?.storeCover?.observe(activity) { binding.invalidateAll() }
        }
    }

    companion object
}

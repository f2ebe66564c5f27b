package com.ellenia.direto.holders

import com.ellenia.direto.databinding.BrandSecondStepHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel

class BrandSecondStepHeaderViewHolder(val binding: BrandSecondStepHeaderViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        val vmNullable = item as BrandSecondStepHeaderViewModel?

        binding.vm = vmNullable

        itemView.findActivity()?.let { activity ->
            vmNullable?.storeLogo?.observe(activity) { binding.invalidateAll() }

        }
    }

    companion object
}

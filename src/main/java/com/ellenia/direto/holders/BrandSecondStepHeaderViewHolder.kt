/*
 * Binds a second-step brand header row to its view model through data binding. The whole binding
 * is redrawn whenever the view model's icon live data changes.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.databinding.BrandSecondStepHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel

class BrandSecondStepHeaderViewHolder(val binding: BrandSecondStepHeaderViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        val vmNullable = item as BrandSecondStepHeaderViewModel?

        binding.setViewModel(vmNullable)

        // Outside an activity nothing is observed. A null view model is still set on the binding,
        // which clears it.
        itemView.findActivity()?.let { activity ->
            vmNullable?.icon?.observe(activity) { binding.invalidateAll() }

        }
    }

    companion object
}

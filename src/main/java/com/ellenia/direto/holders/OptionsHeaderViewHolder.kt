package com.ellenia.direto.holders

import observers.OptionsHeaderObserver
import com.ellenia.direto.databinding.OptionsHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionsHeaderViewModel

class OptionsHeaderViewHolder(val binding: OptionsHeaderViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        val viewModel = item as OptionsHeaderViewModel?
        binding.setViewModel(viewModel)
        itemView.findActivity()?.let {
            binding.viewModel?.isEnabled?.observe(
                it,
                OptionsHeaderObserver(this, 0)
            )
            binding.viewModel?.description?.observe(
                it,
                OptionsHeaderObserver(this, 1)
            )
        }
    }

    companion object {
    }

}

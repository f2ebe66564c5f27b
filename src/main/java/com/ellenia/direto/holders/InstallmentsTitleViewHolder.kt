package com.ellenia.direto.holders

import com.ellenia.direto.databinding.InstallmentsTitleViewHolderBinding
import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel

class InstallmentsTitleViewHolder(
    val binding: InstallmentsTitleViewHolderBinding
) : BaseViewHolder<Any?>(binding.root)
{
    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    override fun bind(data: Any?)
    {
        val viewModel = data as InstallmentsTitleViewModel

        binding.viewModel = viewModel
    }

    companion object
    {
    }
}

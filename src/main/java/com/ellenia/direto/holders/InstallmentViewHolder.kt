package com.ellenia.direto.holders

import com.ellenia.direto.databinding.InstallmentViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.InstallmentViewModel

class InstallmentViewHolder(
    val binding: InstallmentViewHolderBinding
) : BaseViewHolder<Any?>(binding.root)
{
    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    override fun bind(data: Any?)
    {
        val viewModel = data as InstallmentViewModel

        binding.viewModel = viewModel

        // Install observers
        itemView.findActivity()?.let { activity ->
            viewModel.selected.observe(activity) { binding.executePendingBindings() }
        }
    }

    companion object
    {
    }
}

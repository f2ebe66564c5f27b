package com.ellenia.direto.holders

import com.ellenia.direto.databinding.InstallmentsNoteViewHolderBinding
import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel

class InstallmentsNoteViewHolder(
    val binding: InstallmentsNoteViewHolderBinding
) : BaseViewHolder<Any?>(binding.root)
{
    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    override fun bind(data: Any?)
    {
        val viewModel = data as InstallmentsNoteViewModel

        binding.viewModel = viewModel
    }

    companion object
    {
    }
}

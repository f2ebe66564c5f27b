/*
 * Binds an OptionsHeaderViewModel to the data-bound header layout and watches two of its LiveData
 * values. The activity serves as the lifecycle owner, and both values share one observer class
 * told apart by an integer.
 */
package com.ellenia.direto.holders

import android.view.ViewGroup
import observers.OptionsHeaderObserver
import com.ellenia.direto.databinding.OptionsHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionsHeaderViewModel

class OptionsHeaderViewHolder(val binding: OptionsHeaderViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        // A null item gives a null view model, so the safe calls below register nothing; a
        // non-null item of another type throws.
        val viewModel = item as OptionsHeaderViewModel?
        binding.setViewModel(viewModel)
        // Observers are registered only when an activity is found from the item view.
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
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = OptionsHeaderViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.options_header_view_holder, parent, false)
        )

    }

}

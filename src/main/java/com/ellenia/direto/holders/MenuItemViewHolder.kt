package com.ellenia.direto.holders

import android.view.ViewGroup
import com.ellenia.direto.databinding.MenuItemViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.MenuItemViewModel

/**
 * A [RecyclerView.ViewHolder] with [MenuItemViewModel] data.
 */
class MenuItemViewHolder(
    val binding: MenuItemViewHolderBinding
) : BaseViewHolder<Any?>(binding.root)
{
    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    override fun bind(data: Any?)
    {
        val viewModel = data as MenuItemViewModel

        binding.viewModel = viewModel

        // Install observers
        itemView.findActivity()?.let { activity ->
            viewModel.name?.observe(activity) { binding.executePendingBindings() }
            viewModel.subtitle?.observe(activity) { binding.executePendingBindings() }
            viewModel.available?.observe(activity) { binding.executePendingBindings() }
        }
    }

    companion object
    {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = MenuItemViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.menu_item_view_holder, parent, false)
        )

    }
}

package com.ellenia.direto.holders

import android.view.ViewGroup
import com.ellenia.direto.databinding.MenuCategoryViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.MenuCategoryViewModel

/**
 * A [RecyclerView.ViewHolder] with [MenuCategoryViewModel] data.
 *
 * Can be extended to inherit basic behavior.
 */
open class MenuCategoryViewHolder(
    val binding: MenuCategoryViewHolderBinding
) : BaseViewHolder<Any?>(binding.root)
{
    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    final override fun bind(data: Any?)
    {
        val viewModel = data as MenuCategoryViewModel?

        binding.viewModel = viewModel

        // Install observers
        itemView.findActivity()?.let { activity ->
            binding.viewModel?.selected?.observe(activity) { binding.executePendingBindings() }
        }
    }

    companion object
    {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = MenuCategoryViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.menu_category_view_holder, parent, false)
        )

    }
}

package com.ellenia.direto.holders

import android.view.ViewGroup
import android.graphics.drawable.Drawable
import com.ellenia.direto.databinding.MenuHeaderViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.GlideListenerIdlingResource
import com.ellenia.direto.viewmodel.MenuHeaderViewModel

/**
 * A [RecyclerView.ViewHolder] with [MenuHeaderViewModel] data.
 */
class MenuHeaderViewHolder(
    val binding: MenuHeaderViewHolderBinding
) : BaseViewHolder<Any?>(binding.root)
{
    var firstListener: GlideListenerIdlingResource.Listener<Drawable>? = null
    var secondListener: GlideListenerIdlingResource.Listener<Drawable>? = null

    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    override fun bind(data: Any?)
    {
        val viewModel = data as MenuHeaderViewModel?

        binding.viewModel = viewModel

        // Install observers
        itemView.findActivity()?.let { activity ->
            viewModel?.storeCategory?.observe(activity) { binding.executePendingBindings() }
            viewModel?.storeImageUrl?.observe(activity) { binding.executePendingBindings() }
        }

        binding.backgroundView.background.mutate().alpha = 15
    }

    companion object
    {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = MenuHeaderViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.menu_header_view_holder, parent, false)
        )

    }
}

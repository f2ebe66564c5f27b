package com.ellenia.direto.holders

import app.ui.observers.PizzaItemColorObserver

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.databinding.ItemViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.PizzaItemViewModel
import com.ellenia.hashtagAcai.R

class ItemViewHolder(
    val binding: ItemViewHolderBinding
) : BaseViewHolder<Any?>(binding.root)
{
    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    override fun bind(data: Any?)
    {
        val viewModel = data as PizzaItemViewModel

        binding.viewModel = viewModel

        itemView.setOnClickListener(null)

        // Install observers
        itemView.findActivity()?.let { activity ->
            val drawable = DrawableCompat.wrap(activity.resources.getDrawable(R.drawable.ic_add_circle))
            DrawableCompat.setTint(drawable, activity.resources.getColor(R.color.pinkishGrey))

            binding.addIcon.setImageDrawable(drawable)

            viewModel.note.observe(activity) { binding.executePendingBindings() }
            viewModel.available.observe(activity, PizzaItemColorObserver(this, viewModel))
            viewModel.selected.observe(activity) { binding.executePendingBindings() }
        }
    }

    /**
     * The options to apply to the image request.
     */
    val options by lazy {
        RequestOptions()
            .placeholder(R.drawable.ic_pizza_placeholder)
            .error(AppCompatResources.getDrawable(itemView.context, R.drawable.ic_pizza_placeholder))
            .centerCrop()
    }

    companion object
    {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = ItemViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.item_view_holder, parent, false)
        )

    }
}

/*
 * Binds a PizzaItemViewModel to a list row inflated from item_view_holder. It tints the add icon,
 * re-runs pending bindings when the note or selection changes, and hands availability changes to
 * PizzaItemColorObserver. Each bind first runs the removal lambda kept from the previous bind, so
 * a recycled row stops following its old item. Observers live as long as the activity found from
 * the row; if none is found, no icon or observers are set.
 */
package com.ellenia.direto.holders

import app.ui.observers.PizzaItemColorObserver

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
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
     * Set by bind to detach its three observers; stays null before the first bind or when no
     * activity was found.
     */
    private var removeObservers: (() -> Unit)? = null
    /**
     * Binds the view with the new data.
     *
     * @param data The data to be bound to the view.
     */
    override fun bind(data: Any?)
    {
        val viewModel = data as PizzaItemViewModel

        // Must run before observing the new view model, or a reused row would still refresh for
        // the previous item.
        removeObservers?.invoke()
        removeObservers = null

        binding.viewModel = viewModel

        // Clears any click listener left from an earlier use of this row.
        itemView.setOnClickListener(null)

        // Install observers
        itemView.findActivity()?.let { activity ->
            val drawable = DrawableCompat.wrap(activity.resources.getDrawable(R.drawable.ic_add_circle))
            DrawableCompat.setTint(drawable, activity.resources.getColor(R.color.pinkishGrey))

            binding.addIcon.setImageDrawable(drawable)

            val noteObserver = Observer<Any?> { binding.executePendingBindings() }
            val colorObserver = PizzaItemColorObserver(this, viewModel)
            val selectedObserver = Observer<Any?> { binding.executePendingBindings() }

            viewModel.note.observe(activity, noteObserver)
            viewModel.available.observe(activity, colorObserver)
            viewModel.selected.observe(activity, selectedObserver)

            removeObservers = {
                viewModel.note.removeObserver(noteObserver)
                viewModel.available.removeObserver(colorObserver)
                viewModel.selected.removeObserver(selectedObserver)
            }
        }
    }

    /**
     * The options to apply to the image request.
     */
    val options by lazy {
        // Built on first access, using the same placeholder image while loading and on failure.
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

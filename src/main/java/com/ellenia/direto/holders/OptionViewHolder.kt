/*
 * Binds an option row to its view model and keeps the row's colours and clickability in step with
 * it. bind drops the observers left from the previous item, then observes the model's isAvailable
 * and selectedState with the host activity as lifecycle owner, through OptionEnabledObserver
 * instances built from this holder. onEnabledChanged switches the row between an active look and
 * an inactive one. The active look has gray100 text, click listeners, enabled buttons and a
 * ripple. The inactive look has light_gray text, no listeners, disabled buttons and no foreground.
 */
package com.ellenia.direto.holders

import android.view.ViewGroup
import android.os.Build
import android.util.TypedValue
import androidx.core.content.ContextCompat
import observers.OptionClickListener
import observers.OptionEnabledObserver
import com.ellenia.direto.databinding.OptionViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.OptionViewModel
import com.ellenia.hashtagAcai.R

class OptionViewHolder(val binding: OptionViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        val viewModel = item as OptionViewModel?

        unbind()
        // unbind has to run before this line because it reaches the old LiveData through
        // binding.viewModel; assigning first would leave the previous item's observers on this
        // recycled row.
        binding.setViewModel(viewModel)

        // When findActivity yields null nothing is observed, so the row keeps whatever enabled
        // look it last had.
        itemView.findActivity()?.let {
            binding.viewModel?.isAvailable?.observe(
                it,
                OptionEnabledObserver(this, 0)
            )

            binding.viewModel?.selectedState?.observe(
                it,
                OptionEnabledObserver(this, 1)
            )
        }
    }

    override fun unbind() {
        // removeObservers(activity) detaches every observer owned by this activity on each
        // LiveData, so the ones bind added go too; with no activity nothing is removed.
        val activity = itemView.findActivity() ?: return
        binding.viewModel?.selectedState?.removeObservers(activity)
        binding.viewModel?.isAvailable?.removeObservers(activity)
    }

    companion object {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = OptionViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.option_view_holder, parent, false)
        )

        fun onEnabledChanged(holder: OptionViewHolder, isEnabled: Boolean?) {
            // Only true enables the row; both false and null take the disabled branch.
            if (isEnabled == true) {
                val color = ContextCompat.getColor(holder.itemView.context, R.color.gray100)
                holder.binding.titleText.setTextColor(color)
                holder.binding.subtitleText.setTextColor(color)
                holder.binding.selectButton.setOnClickListener(OptionClickListener(holder, 0))
                holder.binding.checkButton.setOnClickListener(OptionClickListener(holder, 1))
                holder.binding.root.setOnClickListener(OptionClickListener(holder, 2))
                holder.binding.infoView.setOnClickListener(OptionClickListener(holder, 3))
                holder.binding.selectButton.isEnabled = true
                holder.binding.checkButton.isEnabled = true
                // A view foreground can only be set from API 23, so older devices get the colours
                // and listeners but no ripple.
                if (Build.VERSION.SDK_INT >= 23) {
                    val outValue = TypedValue()
                    holder.itemView.context.theme.resolveAttribute(
                        R.attr.selectableItemBackground,
                        outValue,
                        true
                    )
                    holder.itemView.foreground = holder.itemView.resources.getDrawable(
                        outValue.resourceId,
                        holder.itemView.context.theme
                    )
                }
            } else {
                val color = ContextCompat.getColor(holder.itemView.context, R.color.light_gray)
                holder.binding.titleText.setTextColor(color)
                holder.binding.subtitleText.setTextColor(color)
                holder.binding.selectButton.isEnabled = false
                holder.binding.checkButton.isEnabled = false
                holder.binding.root.setOnClickListener(null)
                holder.binding.selectButton.setOnClickListener(null)
                holder.binding.checkButton.setOnClickListener(null)
                holder.binding.infoView.setOnClickListener(null)
                if (Build.VERSION.SDK_INT >= 23) {
                    holder.itemView.foreground = null
                }
            }
        }
    }

}

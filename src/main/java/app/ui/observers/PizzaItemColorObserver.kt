/*
 * Shows a pizza item row as enabled or disabled whenever a Boolean LiveData changes. A disabled
 * row greys all three text views, shows the header image at half alpha and stops reacting to taps.
 * Otherwise the row gets its normal colors, full alpha and a fresh ItemClickListener built from
 * the view model with code 0.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import com.ellenia.direto.holders.ItemViewHolder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.PizzaItemViewModel
import com.ellenia.hashtagAcai.R

class PizzaItemColorObserver(val holder: ItemViewHolder, val viewModel: PizzaItemViewModel) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Only an explicit false disables the row, and null is treated as enabled.
        val enabled = value as Boolean?

        val grayColor = if (enabled == false) holder.itemView.context.resources.getColor(R.color.pinkishGrey) else null

        // A non-null grayColor overrides every text color, and null falls back to each view's
        // normal color: primary, dark gray or black.
        holder.binding.priceView.setTextColor(grayColor ?: AppSettings.primaryColor)
        holder.binding.subtitleView.setTextColor(grayColor ?: holder.itemView.context.resources.getColor(R.color.darkGray))
        holder.binding.titleView.setTextColor(grayColor ?: holder.itemView.context.resources.getColor(R.color.black))
        holder.binding.imageHeader.alpha = if (grayColor != null) 0.5f else 1.0f

        if (enabled == false) {
            // With the listener cleared, taps on a disabled row do nothing until a later non-false
            // value sets a new listener.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.setOnClickListener(ItemClickListener(viewModel, 0))
        }
    }

}

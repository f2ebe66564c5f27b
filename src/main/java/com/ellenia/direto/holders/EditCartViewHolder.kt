/*
 * Binds one cart line on the edit-cart screen, with title, properties and plus and minus buttons
 * that pass the bound summary to the fragment. An item with an error grays the row, dims the plus
 * button and shows a message chosen by error kind. Otherwise the colors captured at construction
 * are restored, so a recycled row drops an earlier item's gray text and dimmed plus.
 */
package com.ellenia.direto.holders

import android.view.View
import androidx.core.content.ContextCompat
import com.ellenia.direto.databinding.ItemEditCartBinding
import com.ellenia.direto.fragments.EditCartFragment
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.hashtagAcai.R

class EditCartViewHolder(val binding: ItemEditCartBinding, private val mFragment: EditCartFragment) : BaseViewHolder<Any>(binding.root) {

    private var summary: OrderSummaryData? = null
    /**
     * Read before any bind grays the text, these keep the layout's original color state lists for
     * later restoring.
     */
    private val defaultTitleColors = binding.tvTitle.textColors
    private val defaultDescriptionColors = binding.tvDescription.textColors
    override fun bind(item: Any) {
        val cartItem = item as OrderSummaryData
        summary = cartItem
        with(binding) {
            tvTitle.text = cartItem.title
            tvDescription.text = cartItem.properties

            // The listeners read the summary field when clicked, so they act on whichever item was
            // bound most recently.
            ivPlus.setOnClickListener { mFragment.onIncreaseItem(summary) }
            ivMinus.setOnClickListener { mFragment.onDecreaseItem(summary) }


            // An empty properties string hides the description view entirely.
            if(tvDescription.text.toString().isEmpty()) {
                tvDescription.visibility = View.GONE
            } else{
                tvDescription.visibility = View.VISIBLE
            }

            val error = cartItem.error
            if(error == null){
                errorLayout.visibility = View.GONE
                tvTitle.setTextColor(defaultTitleColors)
                tvDescription.setTextColor(defaultDescriptionColors)
                ivPlus.clearColorFilter()
            }else{
                errorLayout.visibility = View.VISIBLE
                // With no context, as when the fragment is not attached, the error layout shows
                // but the colors and message keep their previous state.
                mFragment.context?.let { context ->
                    ivPlus.isClickable = false
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray50))
                    tvDescription.setTextColor(ContextCompat.getColor(context, R.color.gray50))
                    ivPlus.setColorFilter(ContextCompat.getColor(context, R.color.gray50))

                    // As an expression over the enum, the when must cover every error kind, so a
                    // new kind needs a branch here.
                    tvErrorMessage.text = when(error) {
                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_DELIVERY ->{
                            app.getString(R.string.item_unavailable_for_delivery)
                        }
                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_TAKEOUT ->{
                            app.getString(R.string.item_unavailable_for_takeout)
                        }
                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_NOW ->{
                            app.getString(R.string.unavailable_this_time)
                        }
                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_STATUS -> {
                            app.getString(R.string.unavailable_at_the_moment)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Reacts to observed values for the review-order screen, choosing the work by a mode fixed at
 * construction. Mode 0 rebuilds the order summary rows. Mode 1 starts an Intent. Any other mode
 * shows the number of available rewards. The observer reads and writes state on the fragment,
 * namely its binding, its orderViewModel and its hasUnavailableItem flag. Mode 0 clears that flag
 * and then sets it again, so it reflects only the latest rebuild.
 */
package app.ui.handlers

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.databinding.OrderSummaryItemViewBinding
import com.ellenia.direto.fragments.ItemErrorClickListener
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.hashtagAcai.R

/**
 * Each branch casts the observed value to its own type, so the LiveData this observes must carry
 * the type that matches mode.
 */
class ReviewOrderObserver(private val mode: Int, private val fragment: ReviewOrderFragment) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val result = o as List<OrderSummaryData>?
                val defaultInt = 0

                // The rows are built from orderViewModel.orderSummaries, not from the observed
                // value. Nothing happens when the fragment has no context or the summaries are
                // null.
                fragment.context?.let { context ->
                    fragment.orderViewModel.orderSummaries.value?.let { itemModels ->
                        fragment.hasUnavailableItem = false

                        // Removing the old rows first stops repeated emissions from stacking
                        // duplicate rows.
                        fragment.binding?.layoutOrderSummary?.orderSummary?.removeAllViews()

                        itemModels.forEach { item ->
                            val binding = OrderSummaryItemViewBinding.inflate(LayoutInflater.from(context))
                            binding.itemTitle.text = item.title
                            binding.itemPrice.text = item.price
                            binding.itemProperties.text = item.properties

                            // A row with null or empty properties hides that field, so it shows no
                            // blank line.
                            if (item.properties.isNullOrEmpty()) {
                                binding.itemProperties.visibility = View.GONE
                            }

                            item.error.let { itemError ->
                                if (itemError == null) {
                                    // Rows without an error get a click listener with code 0. Rows
                                    // with an error get code 1 further down.
                                    binding.root.setOnClickListener(ItemErrorClickListener(fragment, item, 0))
                                } else {
                                    binding.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.gray50))
                                    binding.itemPrice.setTextColor(ContextCompat.getColor(context, R.color.gray50))
                                    binding.itemProperties.setTextColor(ContextCompat.getColor(context, R.color.gray50))
                                    binding.error.visibility = View.VISIBLE

                                    // The when covers all four error values as an expression, so
                                    // adding an error constant forces a new message here.
                                    val message = when(itemError) {
                                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_TAKEOUT -> fragment.getString(R.string.unavailable_for_takeout)
                                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_DELIVERY -> fragment.getString(R.string.unavailable_for_delivery)
                                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_STATUS -> fragment.getString(R.string.unavailable_at_the_moment)
                                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_NOW -> fragment.getString(R.string.unavailable_this_time)
                                    }

                                    binding.errorText.text = message

                                    // One errored item is enough to leave the flag true for the
                                    // whole rebuild.
                                    fragment.hasUnavailableItem = true

                                    binding.root.setOnClickListener(ItemErrorClickListener(fragment, item, 1))
                                }
                            }

                            fragment.binding?.layoutOrderSummary?.orderSummary?.addView(binding.root)
                        }

                    }
                }
            }
            1 -> {
                val result = o as Intent?
                val defaultInt = 0

                // A null intent is ignored.
                result?.let { intent ->
                    fragment.startActivity(intent)
                }
            }
            else -> {
                val result = o as Int?
                val defaultInt = 0

                result?.let {
                    // A count of zero or less changes nothing, so text shown earlier stays. A
                    // count of 3 picks the plural form for 3 and formats 3 into it.
                    if (it > 0) {
                        // The view is nullable, so the apply receiver uses this?. while the later
                        // lines look the view up again through the binding.
                        fragment.binding?.layoutAddVouchersOrRewards?.rewardDescription.apply {
                            this?.visibility = View.VISIBLE
                            fragment.binding?.layoutAddVouchersOrRewards?.rewardDescription?.text = fragment.resources.getQuantityString(
                                R.plurals.x_rewards_available, it, it)
                            fragment.binding?.layoutAddVouchersOrRewards?.rewardDescription?.setTextColor(AppSettings.primaryColor)
                        }
                    }
                }
            }
        }
    }

}

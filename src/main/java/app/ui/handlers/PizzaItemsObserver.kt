/*
 * One observer class reacts to four kinds of LiveData updates for a pizza item screen, and the
 * integer type given at construction picks the branch. Type 0 turns a shimmer loading placeholder
 * on or off, 1 rebuilds the list adapter's view models and item data, and 2 restyles the status
 * badge and buttons from a screen state. Any other type writes a formatted price into the
 * next-step button. Each branch casts the untyped value itself, so an instance should observe only
 * a source whose values fit its type. All output goes through the fragment's binding and adapter.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.extensions.signalStateChange
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.fragments.PizzaItemsFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel
import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel
import com.ellenia.direto.viewmodel.PizzaItemViewModel
import com.ellenia.direto.viewmodel.PizzaItemsViewModel
import com.ellenia.direto.viewmodel.data.PizzaItemData
import com.ellenia.hashtagAcai.R

/**
 * Nothing checks that type matches the value's class, so a non-null value of the wrong kind fails
 * at the cast with a ClassCastException.
 */
class PizzaItemsObserver(val fragment: PizzaItemsFragment,
                         val type: Int): Observer<Any?>
{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?)
    {
        when (type)
        {
            0 -> {
                val pizzaFragment: PizzaItemsFragment = fragment
                // Both null and false take the else branch and hide the placeholder.
                val isLoading: Boolean? = value as Boolean?

                if (isLoading == true)
                {
                    pizzaFragment.binding.loading.shimmerContainer.setVisibility(View.VISIBLE)
                    pizzaFragment.binding.loading.shimmer1.startShimmerAnimation()
                    pizzaFragment.binding.loading.shimmer2.startShimmerAnimation()
                    pizzaFragment.binding.loading.shimmer4.startShimmerAnimation()
                    pizzaFragment.binding.loading.shimmer3.startShimmerAnimation()
                }
                else
                {
                    pizzaFragment.binding.loading.shimmerContainer.setVisibility(View.GONE)
                    pizzaFragment.binding.loading.shimmer1.stopShimmerAnimation()
                    pizzaFragment.binding.loading.shimmer2.stopShimmerAnimation()
                    pizzaFragment.binding.loading.shimmer4.stopShimmerAnimation()
                    pizzaFragment.binding.loading.shimmer3.stopShimmerAnimation()
                }
            }

            1 -> {

                val pizzaFragment: PizzaItemsFragment = fragment

                (value as List<PizzaItemData>?)?.let { fragments ->

                    val previousFragmentListSize = pizzaFragment.adapter.itemData.size

                    with(pizzaFragment.adapter) {
                        val list = ArrayList<Any?>(fragments.size)

                        // Entries of any other subtype map to null, and the filter below removes
                        // them. So viewModels holds only category, item and search models.
                        fragments.mapTo(list) { data ->

                            when (data) {
                                is PizzaItemData.Category -> PizzaItemCategoryViewModel(data)
                                is PizzaItemData.Item -> PizzaItemViewModel(data, viewModel)
                                is PizzaItemData.Search -> PizzaItemSearchViewModel(data, viewModel)
                                else -> null
                            }
                        }

                        viewModels = list.filterIsInstance<com.ellenia.direto.viewmodel.BaseViewModel>()
                        itemData = fragments
                    }

                    // A first load refreshes everything. Later loads leave position 0 alone and
                    // report the rest as replaced. For example, going from 5 to 8 entries removes
                    // 4 rows starting at 1, then inserts 7 rows starting at 1.
                    if (previousFragmentListSize == 0) pizzaFragment.adapter.notifyDataSetChanged()
                    else
                    {
                        pizzaFragment.adapter.notifyItemRangeRemoved(1, previousFragmentListSize - 1)
                        pizzaFragment.adapter.notifyItemRangeInserted(1, fragments.size - 1)
                    }
                }
            }

            2 -> {
                val pizzaFragment: PizzaItemsFragment = fragment

                val state = value as PizzaItemsViewModel.State?

                var btnNextTxt = R.color.warmGray
                var btnBtnTxt = R.drawable.round_border_10

                when (state)
                {

                    PizzaItemsViewModel.State.HasValidItem ->
                    {
                        btnNextTxt = R.color.jadeGreen
                        btnBtnTxt = R.drawable.rounded_border_item_available
                    }

                    // Error is styled the same red as an invalid item.
                    PizzaItemsViewModel.State.HasInvalidItem, PizzaItemsViewModel.State.Error ->
                    {
                        btnNextTxt = R.color.red_warning
                        btnBtnTxt = R.drawable.rounded_border_item_error
                    }

                    else -> {}
                }

                with(pizzaFragment)
                {

                    binding.statusLabel.setTextColor(resources.getColor(btnNextTxt))
                    binding.statusBadge.setTextColor(resources.getColor(btnNextTxt))
                    binding.statusBadge.setBackground(resources.getDrawable(btnBtnTxt))
                    // Both listeners are replaced on every state update, with codes 0 and 1
                    // telling the two buttons apart.
                    binding.nextStepButton.setOnClickListener(PizzaItemsClickListener(pizzaFragment, 0))
                    binding.secondaryButton.setOnClickListener(PizzaItemsClickListener(pizzaFragment, 1))

                    // Every non-null state except Success signals the activity.
                    if (state != null && state != PizzaItemsViewModel.State.Success) activity.signalStateChange()
                    when (state)
                    {
                        // Only the two item states give the next button the configured primary
                        // color. Error, Success and null fall back to gray.
                        PizzaItemsViewModel.State.HasValidItem, PizzaItemsViewModel.State.HasInvalidItem ->
                        {
                            binding.nextStepButton.applyColor(AppSettings.primaryColor)
                            binding.secondaryButton.setTextColor(Color.BLACK)
                        }

                        else ->
                        {
                            binding.nextStepButton.applyColor(resources.getColor(R.color.warmGray))
                            binding.secondaryButton.setTextColor(resources.getColor(R.color.shimmer_color))
                        }
                    }
                }

            }

            else -> {
                with(fragment.binding.nextStepButton){
                    // The price may be null. It is passed to formatCurrency unchanged, and the
                    // result fills the next_price string.
                    val priceToDisplayInput: Double? = value as Double?
                    text = fragment.getString(R.string.next_price, priceToDisplayInput.formatCurrency())
                }
            }
        }
    }
}

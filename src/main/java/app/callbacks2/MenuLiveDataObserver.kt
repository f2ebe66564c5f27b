/*
 * Observes MenuViewModel LiveData: mode 0 takes the cart and re-filters the categories for takeout
 * or delivery, and other modes copy the value into userMessage.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.viewmodel.MenuViewModel

class MenuLiveDataObserver(val viewModel: MenuViewModel, val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null cart or address gives Delivery.
                val cart = value as Cart?
                val filter = if (cart?.address?.isTakeout() == true) ItemFilter.FilterType.Takeout else ItemFilter.FilterType.Delivery
                // Skipped until categoriesState holds categories.
                viewModel.categoriesState.value?.let { viewModel.filterCategories(filter, it) }
            }
            else -> viewModel.userMessage.value = value as UserMessage?
        }
    }
}

/*
 * Mirrors a pizza's quantity into PizzaItemsViewModel: a positive count posts Success and zero or
 * less posts null, alongside a title formatted from quantity and total and the recalculated price;
 * a null count changes nothing.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Pizza
import com.ellenia.direto.viewmodel.PizzaItemsViewModel
import com.ellenia.hashtagAcai.R

class PizzaQuantityObserver(val viewModel: PizzaItemsViewModel,
                            val total: Int, val pizza: Pizza) : Observer<Int?> {

    override fun onChanged(t: Int?) {
        t?.let { quantity ->
            viewModel.state.postValue(if (quantity > 0) PizzaItemsViewModel.State.Success else null)
            viewModel.title.postValue(viewModel.app
                .getString(R.string.x_slash_y, quantity, total))
            viewModel.price.postValue(pizza.calculatePrice())
        }
    }

}

package app.ui.observers

import android.view.View
import com.ellenia.direto.viewmodel.PizzaItemViewModel

// mode 0: a tap on an available flavour (PizzaItemsFragment) selects or unselects it
class ItemClickListener(val viewModel: PizzaItemViewModel, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selected = !(viewModel.selected.value ?: false)
        val flavor = viewModel.item?.item ?: return
        if (!viewModel.itemsViewModel.selectFlavor(flavor, selected)) return
        viewModel.item?.selected = selected
        viewModel.selected.value = selected
    }
}

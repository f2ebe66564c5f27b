package app.ui.handlers

import android.view.View
import com.ellenia.direto.fragments.PizzaItemsFragment

// PizzaItemsFragment: 0 next step (the pizza's options), 1 back, 2 and 3 the flavour category tabs
class PizzaItemsClickListener(val fragment: PizzaItemsFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.openPizzaOptions()
            2, 3 -> fragment.viewModel.selectCategory(mode - 2)
            else -> fragment.activity?.onBackPressed()
        }
    }
}

package app.ui.handlers

import android.view.View
import com.ellenia.direto.fragments.PizzaItemsFragment

// PizzaItemsFragment: 0 next step (the pizza's options), 1 back
class PizzaItemsClickListener(val fragment: PizzaItemsFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.openPizzaOptions()
            else -> fragment.activity?.onBackPressed()
        }
    }
}

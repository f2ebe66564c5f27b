/*
 * The observer pushes three values of the search view model into the holder's views, and mode
 * decides which view each value reaches.
 */
package observers

import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.adapters.CategoriesSpinner
import com.ellenia.direto.holders.PizzaItemSearchViewHolder

// PizzaItemSearchViewHolder: 0 the categories to choose from (selected index, names), 1 whether there is a query, 2 the query
class ItemSearchObserver(val holder: PizzaItemSearchViewHolder, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        holder.binding.apply {
            // In the last mode the text is set only when it differs, so the cursor stays put and
            // the field's text listeners do not fire again for the same query.
            when (mode) {
                0 -> {
                    // A null pair hides the whole categories group. Otherwise the spinner gets a
                    // new adapter and then selects the index, so (2, [A, B, C]) shows C selected.
                    val suggestions = value as Pair<Int, List<String>>?
                    categoriesGroup.visibility = if (suggestions == null) View.GONE else View.VISIBLE
                    suggestions?.let {
                        categoriesSpinner.adapter = CategoriesSpinner(it.second)
                        categoriesSpinner.setSelection(it.first)
                    }
                }
                // Only true shows the clear button; false or null hides it.
                1 -> clearButton.visibility = if (value == true) View.VISIBLE else View.GONE
                else -> (value as String?)?.let { if (search.text.toString() != it) search.setText(it) }
            }
        }
    }
}

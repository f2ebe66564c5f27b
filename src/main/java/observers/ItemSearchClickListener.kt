/*
 * Each mode swaps the holder's search group and categories layout, or just empties the search
 * text.
 */
package observers

import android.view.View
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.holders.PizzaItemSearchViewHolder

// PizzaItemSearchViewHolder: 0 back to the categories, 1 clear the query, 2 open the search field
class ItemSearchClickListener(val holder: PizzaItemSearchViewHolder, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.binding.apply {
            when (mode) {
                0 -> {
                    // The text is emptied before the group hides, so the search is empty when it
                    // is opened again.
                    search.setText("")
                    searchGroup.visibility = View.GONE
                    categoriesLayout.visibility = View.VISIBLE
                    // If no activity is found for the view, the keyboard is left as it is.
                    holder.itemView.findActivity()?.hideKeyboard(search)
                }
                1 -> search.setText("")
                else -> {
                    categoriesLayout.visibility = View.GONE
                    searchGroup.visibility = View.VISIBLE
                    // Focus is requested after the group becomes visible, because a view that is
                    // gone cannot take focus.
                    search.requestFocus()
                }
            }
        }
    }
}

/*
 * Rebuilds the search item list from the items view model's pizza when the spinner moves to a
 * different category.
 */
package com.ellenia.direto.holders

import android.view.View
import android.widget.AdapterView

class CategorySelectionListener(private val holder: PizzaItemSearchViewHolder) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        holder.viewModel?.itemsViewModel?.run {
            pizza?.let {
                // Reselecting the current position changes nothing, so the list is not rebuilt.
                if (categoryIndex != position) {
                    categoryIndex = position
                    items.setValue(buildItems(it))
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

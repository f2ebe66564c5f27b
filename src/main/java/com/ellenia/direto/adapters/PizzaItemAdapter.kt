/*
 * Shows search, category and item rows in a RecyclerView. The data list decides the row count and
 * each row's view type and holder. The view model at the same position is what gets bound, so
 * itemData and viewModels must be set together with equal length and matching order.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.ItemViewHolder
import com.ellenia.direto.holders.PizzaItemCategoryViewHolder
import com.ellenia.direto.holders.PizzaItemSearchViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.PizzaItemsViewModel
import com.ellenia.direto.viewmodel.data.PizzaItemData

class PizzaItemAdapter(
	val viewModel: PizzaItemsViewModel
) : BaseAdapter<RecyclerView.ViewHolder>() {

	internal var itemData: List<PizzaItemData> = emptyList()

	internal var viewModels = emptyList<BaseViewModel>()

	/**
	 * Codes 0 to 2 match onCreateViewHolder; out-of-range positions or other subtypes give -1 and
	 * a DummyViewHolder.
	 */
	override fun getItemViewType(position: Int): Int =
		when (itemData.getOrNull(position)) {
			is PizzaItemData.Search -> 0
			is PizzaItemData.Category -> 1
			is PizzaItemData.Item -> 2
			else -> -1
		}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int)
		: RecyclerView.ViewHolder =
		when (viewType) {
			0 ->
				PizzaItemSearchViewHolder.from(parent)
			1 ->
				PizzaItemCategoryViewHolder.from(parent)
			2 ->
				ItemViewHolder.from(parent)
			else ->
				DummyViewHolder.from(parent)
		}


	/**
	 * Counts itemData, so onBindViewHolder reads viewModels at every position below this size.
	 */
	override fun getItemCount() = itemData.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseViewHolder<Any?>).bind(viewModels[position])
	}

}

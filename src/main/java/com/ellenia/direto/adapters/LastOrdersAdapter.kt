/*
 * Lists past orders as info rows and dividers, choosing each row's layout from the class of the
 * view model at that position. viewModels drives the count, the view types and the binding, so its
 * contents and order decide what is shown.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.LastOrderDividerViewHolder
import com.ellenia.direto.holders.LastOrderInfoViewHolder
import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.LastOrdersViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData
import com.ellenia.hashtagAcai.R

class LastOrdersAdapter(private val viewModel: LastOrdersViewModel):BaseAdapter<RecyclerView.ViewHolder>() {

	var data: List<LastOrdersData> = emptyList()
	/**
	 * Should hold LastOrderInfoViewModel and LastOrderDividerViewModel entries in display order;
	 * any other kind becomes a dummy row.
	 */
	var viewModels: ArrayList<BaseViewModel> = arrayListOf()

	override fun getItemCount() = viewModels.size

	/**
	 * getOrNull sends an out-of-range position to the dummy type instead of throwing.
	 */
	override fun getItemViewType(position: Int) = when (viewModels.getOrNull(position)) {
		is LastOrderDividerViewModel -> ITEM_TYPE_INFO_DIVIDER
		is LastOrderInfoViewModel -> ITEM_TYPE_INFO
		else -> VIEW_TYPE_DUMMY
	}

	/**
	 * Unchecked cast; the holder created for a view model's class must accept that view model.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseViewHolder<Any?>).bind(viewModels[position])
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		// Typed with a star projection because each branch yields a holder for a different kind of
		// view model.
		val holder: BaseViewHolder<*> = when (viewType) {

			ITEM_TYPE_INFO ->
				LastOrderInfoViewHolder(
					DataBindingUtil.inflate(
						LayoutInflater.from(viewGroup.context),
						R.layout.last_order_info_view_holder,
						viewGroup,
						false
					)
				)
			ITEM_TYPE_INFO_DIVIDER ->
				LastOrderDividerViewHolder(
					DataBindingUtil.inflate(
						LayoutInflater.from(viewGroup.context),
						R.layout.last_order_divider_view_holder,
						viewGroup,
						false
					)
				)
			else -> {
				DummyViewHolder.from(viewGroup)
			}
		}

		return holder
	}

	companion object {

		private const val ITEM_TYPE_INFO = 0
		private const val ITEM_TYPE_INFO_DIVIDER = 1
		/**
		 * Negative so it cannot clash with the row types 0 and 1.
		 */
		private const val VIEW_TYPE_DUMMY = -1
	}
}

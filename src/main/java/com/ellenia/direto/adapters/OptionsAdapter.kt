/*
 * Shows options entries in a RecyclerView by pairing each OptionsData entry with a view model
 * built in setData. The data list decides each row's view type and holder. The view model list at
 * the same position gives the count and what each holder binds. setData replaces both lists
 * together so their positions line up, and setNotSelectedOption redraws chosen rows.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.OptionViewHolder
import com.ellenia.direto.holders.OptionsDividerViewHolder
import com.ellenia.direto.holders.OptionsHeaderViewHolder
import com.ellenia.direto.holders.OptionsNotesViewHolder
import com.ellenia.direto.holders.OptionsPropertyViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.OptionViewModel
import com.ellenia.direto.viewmodel.OptionsHeaderViewModel
import com.ellenia.direto.viewmodel.OptionsNotesViewModel
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel
import com.ellenia.direto.viewmodel.OptionsViewModel
import com.ellenia.direto.viewmodel.data.OptionsData

class OptionsAdapter(val viewModel: OptionsViewModel) : BaseAdapter<RecyclerView.ViewHolder>() {

	internal var optionsData: List<OptionsData> = emptyList()

	internal var viewModels = emptyList<BaseViewModel>()

	override fun getItemViewType(position: Int): Int {
		// Codes 0 to 4 must match the branches in onCreateViewHolder. A position past the end or
		// an unlisted subtype gives -1, which falls to DummyViewHolder.
		return when(optionsData.getOrNull(position)) {
			is OptionsData.Header -> 0
			is OptionsData.Property -> 1
			is OptionsData.Option -> 2
			is OptionsData.Divider -> 3
			is OptionsData.Notes -> 4
			else -> -1
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			0 -> OptionsHeaderViewHolder.from(parent)
			1 -> OptionsPropertyViewHolder.from(parent)
			2 -> OptionViewHolder.from(parent)
			3 -> OptionsDividerViewHolder.from(parent)
			4 -> OptionsNotesViewHolder.from(parent)
			else -> DummyViewHolder.from(parent)
		}
	}

	/**
	 * Counts view models rather than data entries; setData maps one view model per entry, so the
	 * two sizes stay equal.
	 */
	override fun getItemCount() = viewModels.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseViewHolder<Any?>).bind(viewModels[position])
	}

	fun setData(list: List<OptionsData>) {
		optionsData = list
		// Divider and any unlisted entry get a plain BaseViewModel, so no entry is dropped and
		// every position keeps its place. For example Header, Divider, Option yields three view
		// models at positions 0, 1 and 2.
		viewModels = list.map { data ->
			when (data) {
				is OptionsData.Header -> OptionsHeaderViewModel(data, viewModel)
				is OptionsData.Property -> OptionsPropertyViewModel(data, viewModel)
				is OptionsData.Option -> OptionViewModel(data, viewModel)
				is OptionsData.Notes -> OptionsNotesViewModel(data, viewModel)
				else -> BaseViewModel()
			}
		}
		notifyDataSetChanged()
	}

	fun setNotSelectedOption(positions: List<Int>) {
		// Only rebinds the given positions against their current view models; neither list is
		// changed.
		positions.forEach { notifyItemChanged(it) }
	}

}

/*
 * Lists an installment plan made of title, installment and note rows. Setting installments
 * rebuilds viewItems at the same indexes, so the row type read from installments matches the view
 * model bound from viewItems. Installment and note view models share the adapter's
 * InstallmentsViewModel, while titles get only their own data.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.InstallmentViewHolder
import com.ellenia.direto.holders.InstallmentsNoteViewHolder
import com.ellenia.direto.holders.InstallmentsTitleViewHolder
import com.ellenia.direto.viewmodel.InstallmentViewModel
import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel
import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel
import com.ellenia.direto.viewmodel.InstallmentsViewModel
import com.ellenia.direto.viewmodel.data.InstallmentsData
import com.ellenia.hashtagAcai.R

class InstallmentsAdapter(val viewModel: InstallmentsViewModel) : BaseAdapter<RecyclerView.ViewHolder>() {

	var installments: List<InstallmentsData> = emptyList()
		set(value) {
			// Stored first, so installments and viewItems are always replaced together in this one
			// setter.
			field = value
			// each row's view model, as its view holder binds it
			viewItems = value.mapTo(arrayListOf()) {
				when (it) {
					is InstallmentsData.Title -> InstallmentsTitleViewModel(it)
					is InstallmentsData.Installment -> InstallmentViewModel(it, viewModel)
					is InstallmentsData.Note -> InstallmentsNoteViewModel(it, viewModel)
				}
			}
		}

	/**
	 * Rebuilt whenever installments is set; assigning it directly would break the index match with
	 * installments.
	 */
	var viewItems: ArrayList<Any> = arrayListOf()

	/**
	 * Any position that is not a title or an installment, including one past the end, maps to the
	 * note type.
	 */
	override fun getItemViewType(position: Int) = when (installments.getOrNull(position)) {
		is InstallmentsData.Title -> ITEMS_TYPE_TITLE
		is InstallmentsData.Installment -> ITEMS_TYPE_INSTALLMENT
		else -> ITEMS_TYPE_NOTE
	}

	/**
	 * Unchecked cast; each holder must accept the view model built at the same index.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseViewHolder<Any?>).bind(viewItems[position])
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val holder: BaseViewHolder<Any?> = when (viewType) {
			ITEMS_TYPE_TITLE -> {
				InstallmentsTitleViewHolder(
					DataBindingUtil.inflate(
						LayoutInflater.from(viewGroup.context),
						R.layout.installments_title_view_holder,
						viewGroup,
						false
					)
				)
			}
			ITEMS_TYPE_INSTALLMENT -> {
				InstallmentViewHolder(
					DataBindingUtil.inflate(
						LayoutInflater.from(viewGroup.context),
						R.layout.installment_view_holder,
						viewGroup,
						false
					)
				)
			}
			ITEMS_TYPE_NOTE -> {
				InstallmentsNoteViewHolder(
					DataBindingUtil.inflate(
						LayoutInflater.from(viewGroup.context),
						R.layout.installments_note_view_holder,
						viewGroup,
						false
					)
				)
			}
			else -> {
				DummyViewHolder.from(viewGroup)
			}
		}

		return holder
	}

	/**
	 * Counted from installments, which matches the size of viewItems as long as only the setter
	 * fills viewItems.
	 */
	override fun getItemCount() = installments.size

	companion object {
		const val ITEMS_TYPE_TITLE = 0
		const val ITEMS_TYPE_INSTALLMENT = 1
		const val ITEMS_TYPE_NOTE = 2
	}

}

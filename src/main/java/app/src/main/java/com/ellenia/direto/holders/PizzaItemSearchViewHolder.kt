/*
 * Binds the search header of a pizza item list. It observes the view model's results, query and
 * status LiveData with the host activity as lifecycle owner. It wires the close, back and clear
 * buttons and the editor and focus listeners, and feeds debounced text changes to
 * SearchTextAction.
 */
package com.ellenia.direto.holders

import actions.SearchTextAction
import android.util.DisplayMetrics
import callbacks.SearchClickListener
import callbacks.SearchEditorActionListener
import callbacks.SearchFocusChangeListener
import callbacks.SearchObserver
import com.ellenia.direto.databinding.PizzaItemSearchViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel
import com.jakewharton.rxbinding.widget.RxTextView
import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers

class PizzaItemSearchViewHolder(val binding: PizzaItemSearchViewHolderBinding) : BaseViewHolder(binding.root) {
	/**
	 * Typing must pause this many milliseconds before the latest text is passed on.
	 */
	val debounceMillis: Long = 200

	/**
	 * Computed on first access, then cached. A 1080 px wide display gives 720f. With no activity
	 * the metrics keep their default width of 0, so the result is 0f.
	 */
	val width: Float by lazy {
		val displayMetrics = DisplayMetrics()
		itemView.findActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
		displayMetrics.widthPixels.toFloat() * 2 / 3
	}

	var viewModel: PizzaItemSearchViewModel? = null

	override fun onBind(model: Any?) {
		val viewModel = model as PizzaItemSearchViewModel? ?: return
		this.viewModel = viewModel

		binding.setViewModel(viewModel)

		// Observers are registered only when an activity is found, so they stop when the
		// activity's lifecycle ends.
		itemView.findActivity()?.let {
			this.viewModel?.resultsLiveData?.observe(it, SearchObserver(this, 0))
			this.viewModel?.queryLiveData?.observe(it, SearchObserver(this, 1))
			this.viewModel?.statusLiveData?.observe(it, SearchObserver(this, 2))
		}

		binding.closeButton.setOnClickListener(SearchClickListener(this, 0))

		binding.backButton.setOnClickListener(SearchClickListener(this, 1))

		binding.search.setOnEditorActionListener(SearchEditorActionListener.INSTANCE)

		// debounce emits on the computation scheduler, so SearchTextAction runs off the main
		// thread.
		RxTextView.b(binding.search).debounce(debounceMillis, TimeUnit.MILLISECONDS, Schedulers.computation())
				.subscribe(SearchTextAction(this, 3))

		binding.search.setOnFocusChangeListener(SearchFocusChangeListener.INSTANCE)

		binding.clearSearchButton.setOnClickListener(SearchClickListener(this, 2))
	}

	companion object {

	}
}

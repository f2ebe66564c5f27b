/*
 * Binds a pizza item search view model to its layout and wires the search bar's LiveData
 * observers, button clicks, editor action, focus handling and debounced typing. Each listener
 * receives this holder, so all of them share the model kept in viewModel. Binding a null item
 * leaves the holder unchanged.
 */
package com.ellenia.direto.holders

import android.view.ViewGroup
import android.util.DisplayMetrics

import com.ellenia.direto.databinding.PizzaItemSearchViewHolderBinding
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel
import com.jakewharton.rxbinding.widget.RxTextView

import observers.ItemSearchClickListener
import observers.ItemSearchEditorActionListener
import observers.ItemSearchFocusListener
import observers.ItemSearchObserver

import listeners.NotesDialogSaveListener

import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers

class PizzaItemSearchViewHolder(val binding: PizzaItemSearchViewHolderBinding) :
    BaseViewHolder<Any?>(binding.root) {

    /**
     * onBind sets this, and listeners such as CategorySelectionListener read the bound model from
     * here.
     */
    var viewModel: PizzaItemSearchViewModel? = null

    /**
     * The search text must stay unchanged this long before a change is passed on.
     */
    private val debounceMillis = 200L

    // Two thirds of the screen width
    val width: Float by lazy {
        // This is computed once, on first read. A 1080-pixel-wide display gives 720, and with no
        // activity the metrics keep their default width of 0, so the result is 0.
        val displayMetrics = DisplayMetrics()
        itemView.findActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        displayMetrics.widthPixels * 2f / 3f
    }

    override fun onBind(item: Any?) {
        // A non-null item of another type throws ClassCastException here.
        val viewModel = item as PizzaItemSearchViewModel?
        viewModel?.let {
            this.viewModel = it
            binding.viewModel = it

            // The activity acts as lifecycle owner, so the observers follow the activity's
            // lifecycle, not the holder's.
            val lifecycleOwner = itemView.findActivity()

            lifecycleOwner?.run {
                // One observer class serves all three LiveData values, and only the integer it
                // receives tells them apart.
                viewModel.suggestions?.observe(this, ItemSearchObserver(this@PizzaItemSearchViewHolder, 0))
                viewModel.hasQuery?.observe(this, ItemSearchObserver(this@PizzaItemSearchViewHolder, 1))
                viewModel.query?.observe(this, ItemSearchObserver(this@PizzaItemSearchViewHolder, 2))
            }

            binding.backButton.setOnClickListener(ItemSearchClickListener(this, 0))
            binding.clearButton.setOnClickListener(ItemSearchClickListener(this, 1))
            binding.search.setOnEditorActionListener(ItemSearchEditorActionListener.instance)
            // Debouncing on the computation scheduler means the subscriber gets text off the main
            // thread.
            RxTextView.textChanges(binding.search).debounce(
                debounceMillis, TimeUnit.MILLISECONDS, Schedulers.computation()
            ).subscribe(NotesDialogSaveListener(this, 3))
            binding.search.onFocusChangeListener = ItemSearchFocusListener.instance
            binding.searchButton.setOnClickListener(ItemSearchClickListener(this, 2))
        }
    }

    companion object {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = PizzaItemSearchViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.pizza_item_search_view_holder, parent, false)
        )
    }
}

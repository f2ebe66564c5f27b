/*
 * Shows pizza options in a vertical list, with the bound view model driving the layout and each
 * selection scrolling the list to that option while the keyboard is closed. Once the view exists,
 * the toolbar, list, bottom action button and then the base listeners are set up in turn.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.databinding.PizzaOptionsFragmentBinding
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.smoothScrollTo
import com.ellenia.direto.viewmodel.PizzaOptionsViewModel
import com.ellenia.hashtagAcai.R
import app.ui.handlers.FragmentClickListener

class PizzaOptionsFragment: OptionsFragment<PizzaOptionsViewModel, PizzaOptionsFragmentBinding>() {
    override val viewModelClass: Class<PizzaOptionsViewModel> get() = PizzaOptionsViewModel::class.java

    override val layoutId = R.layout.pizza_options_fragment

    override fun observeViewModel(){
        binding.viewModel = viewModel
        super.observeViewModel()
    }

    /**
     * A null option changes nothing; otherwise the list smoothly scrolls to that position and the
     * keyboard is closed.
     */
    override fun updateSelection(option: Int?) {
        option?.let {
            binding.pizzaOptionsRecyclerView.smoothScrollTo(it)

            activity.hideKeyboard(null)
        }
    }

    override fun setupListeners() {
        setupToolbar(binding.toolbar, false)

        with(binding.pizzaOptionsRecyclerView){
            layoutManager = LinearLayoutManager(activity)
            adapter = this@PizzaOptionsFragment.adapter
            itemAnimator = null
        }

        // Bottom bar clicks are sent back to this fragment through FragmentClickListener with the
        // value 14.
        binding.bottomBar.actionButton.setOnClickListener(FragmentClickListener(this, 14))

        super.setupListeners()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Listeners are only set up after the base view creation has finished.
        setupListeners()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

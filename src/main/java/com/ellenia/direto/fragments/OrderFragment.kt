/*
 * Shows an order's items in a list through OrderAdapter and tints the back and repeat-order
 * controls, toolbar and status bar with AppSettings.primaryColor. Each items emission resubmits
 * the whole list. Each non-null loyalty program emission resubmits the current items with every
 * LoyaltyProgramData entry copied to carry the new program.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.adapters.OrderAdapter
import com.ellenia.direto.databinding.OrderFragmentBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.OrderViewModel
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.hashtagAcai.R

@Suppress("LeakingThis")
open class OrderFragment : BaseFragment<OrderViewModel, OrderFragmentBinding>() {

	override val layoutId: Int = R.layout.order_fragment

	override val viewModelClass: Class<OrderViewModel> = OrderViewModel::class.java

	override fun observeViewModel() {
		// A null list is submitted as empty, clearing the adapter.
		viewModel.items.observe(this) { data ->
			adapter.submitItems(data ?: listOf())
		}

		viewModel.loyaltyProgramLive.observe(this) { items ->
            if(items != null) {
                // Does nothing when there are no current items; entries of any other type are
                // passed through unchanged.
                viewModel.items.value?.let { list ->
                    adapter.submitItems(list.map { if (it is PromotionData.LoyaltyProgramData) it.copy(loyaltyProgram = items) else it })
                }
            }
		}
        // Assigned here so the layout's binding expressions can read the view model.
        binding.viewModel = viewModel
	}

	private val adapter by lazy { OrderAdapter(viewModel)}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.back.applyColor(AppSettings.primaryColor)
		binding.repeatOrder.applyColor(AppSettings.primaryColor)

		binding.recyclerView.apply {
			val manager = LinearLayoutManager(activity)
			layoutManager = manager
			adapter = this@OrderFragment.adapter
		}

		binding.toolbar.apply {
			(activity as AppCompatActivity).setSupportActionBar(this)
			(activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
			this.setBackgroundColor(AppSettings.primaryColor)
		}

		StatusBarColor.setColor(activity, AppSettings.primaryColor, true)
	}

}

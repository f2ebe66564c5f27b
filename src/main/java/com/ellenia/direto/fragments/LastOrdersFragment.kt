/*
 * Shows a list of past orders whose adapter shares this fragment's view model, and hooks four
 * LiveData streams from that view model to separate observers. onViewCreated gives the list a
 * linear layout and a scroll listener, colors the toolbar and menu button with the app's primary
 * color, and sets a tinted bell icon. Reselecting the tab smooth-scrolls the list so the first row
 * snaps to the top.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.ellenia.direto.adapters.LastOrdersAdapter
import com.ellenia.direto.databinding.LastOrdersFragmentBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.LastOrdersViewModel
import com.ellenia.hashtagAcai.R
import app.ui.handlers.FragmentClickListener
import handlers.LastOrdersObserver

class LastOrdersFragment : BaseFragment<LastOrdersViewModel, LastOrdersFragmentBinding>(),
        NavigationTabInterface {

    override val viewModelClass = LastOrdersViewModel::class.java
    override val layoutId = R.layout.last_orders_fragment
    /**
     * Built on first access in onViewCreated, from the same view model that observeViewModel binds
     * into the layout.
     */
    val adapter by lazy { LastOrdersAdapter(viewModel) }

    // Scrolls so that the target item snaps to the top of the list
    private val smoothScroller: LinearSmoothScroller by lazy {
        // Because requireContext runs on first access, this must be created while the fragment is
        // attached; scrollToTop checks context before touching it.
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    override fun observeViewModel() {
        binding.setViewModel(viewModel)
        // Each stream gets its own LastOrdersObserver bound to this fragment, told apart only by
        // the second argument.
        viewModel.ordersData.observe(this, LastOrdersObserver(this, 0))
        viewModel.loadingData.observe(this, LastOrdersObserver(this, 1))
        viewModel.errorData.observe(this, LastOrdersObserver(this, 2))
        viewModel.emptyData.observe(this, LastOrdersObserver(this, 3))
    }

    override fun onTabSelected() {}

    override fun onTabUnselected() {}

    override fun onTabReselected() {
        scrollToTop()
    }

    override fun scrollToTop() {
        // Returning when detached keeps the lazy scroller from calling requireContext and
        // throwing.
        if(context == null) return
        smoothScroller.targetPosition = 0
        // The safe call makes this a no-op until onViewCreated has set a layout manager.
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // The listener gets the same layout manager instance that the list uses.
        binding.recyclerView.addOnScrollListener(
                LastOrdersScrollListener(linearLayoutManager, this)
        )

        binding.toolbar.setBackgroundColor(AppSettings.primaryColor)
        context?.let {
            val ringingIcon = ContextCompat.getDrawable(it, R.drawable.ic_bell)
            // If the bell drawable cannot be loaded, the bell image, menu button color and menu
            // click listener are all skipped.
            ringingIcon?.let { bell ->
                binding.bellIcon.setImageDrawable(DrawableHelper.tint(bell))
                binding.menuButton.applyColor(
                        AppSettings.primaryColor
                )
                binding.menuButton.setOnClickListener(FragmentClickListener(this, 9))
            }
        }
    }
}

/*
 * Shows a brand screen as a RecyclerView list that BrandAdapter draws from BrandViewModel. The
 * base class calls observeViewModel during onCreateView, and it refreshes the options menu when
 * brand info changes. It redraws the whole list when brand data or stores arrive and shows a
 * message snackbar with no retry. onViewCreated attaches the layout manager, the adapter and a
 * scroll listener that reports the first visible row. onResume reapplies brand settings each time
 * the screen returns to the foreground.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.adapters.BrandAdapter
import com.ellenia.direto.databinding.BrandFragmentBinding
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.hashtagAcai.R

class BrandFragment : BaseFragment<BrandViewModel, BrandFragmentBinding>() {

    override val viewModelClass: Class<BrandViewModel> = BrandViewModel::class.java
    override val layoutId: Int = R.layout.brand_fragment
    /**
     * Built on first access with the view model, so it shares the data the observers react to.
     */
    private val adapterLazy = lazy {
        BrandAdapter(viewModel)
    }
    private val adapter: BrandAdapter get() = adapterLazy.value

    override fun observeViewModel() {
        // The menu is rebuilt so that options drawn from the brand info match the latest value.
        viewModel.brandInfo.observe(this) { activity?.invalidateOptionsMenu() }
        viewModel.brandData.observe(this) { adapter.notifyDataSetChanged() }
        // The value is a string resource id; a null listener gives an auto-hiding snackbar without
        // a retry action.
        viewModel.messageResId.observe(this) { showErrorSnackbar(getString(it), null) }
        viewModel.storesLoaded.observe(this) { adapter.notifyDataSetChanged() }
        // The binding already exists because the base onCreateView inflates it before calling this
        // method.
        binding.setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.applyBrandSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When no row is visible the layout manager returns RecyclerView.NO_POSITION (-1),
                // which is passed on unchanged.
                viewModel.onScrolled(linearLayoutManager.findFirstVisibleItemPosition())
            }
        })
        // Required for this fragment to take part in the activity's options menu callbacks.
        setHasOptionsMenu(true)
    }
}

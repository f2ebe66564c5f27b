/*
 * Provides a menu search screen in which every change to the search field sends the current text
 * to the view model's search. Results appear in a vertical list through MenuAdapter.
 * observeViewModel attaches SearchMenuObserver with codes 0 to 2 to the refreshed-menu, empty-menu
 * and search-enabled streams, then binds the view model. onViewCreated installs the search toolbar
 * as the action bar with an up button. It closes the host activity when the application has no
 * categories.
 */
package com.ellenia.direto.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.SearchMenuObserver
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.databinding.SearchMenuFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.SearchMenuViewModel
import com.ellenia.hashtagAcai.R

class SearchMenuFragment : BaseFragment<SearchMenuViewModel, SearchMenuFragmentBinding>() {

    override val layoutId = R.layout.search_menu_fragment

    override val viewModelClass = SearchMenuViewModel::class.java

    override fun observeViewModel() {
        viewModel.refreshedMenu.observe(this, SearchMenuObserver(this, 0))
        viewModel.emptyMenu.observe(this, SearchMenuObserver(this, 1))
        viewModel.searchEnabled.observe(this, SearchMenuObserver(this, 2))
        val searchBinding = binding
        val model = viewModel
        searchBinding.setViewModel(model)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        appCompatActivity.setSupportActionBar(binding.searchToolbar)
        appCompatActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // Navigation clicks are routed to a FragmentClickListener tagged with code 15; the zero
        // inset keeps the title flush with the navigation icon.
        binding.searchToolbar.setNavigationOnClickListener(FragmentClickListener(this, 15))
        binding.searchToolbar.setContentInsetStartWithNavigation(0)

        // With no categories loaded, the activity is finished and the list never receives an
        // adapter or layout manager; otherwise both are attached, creating the lazy instances
        // here.
        if (DeliveryApplication.instance.categories.isEmpty()) {
            activity?.finish()
        } else {
            binding.menuList.adapter = menuAdapter
            binding.menuList.layoutManager = layoutManager
        }

        binding.searchInput.background?.setColorFilter(AppSettings.primaryColor, PorterDuff.Mode.SRC_ATOP)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke, deletions included, sends the full current text to search, so
            // clearing the field sends an empty query; the other two callbacks are left empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = binding.searchInput.text.toString()
                viewModel.search(query)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    val menuAdapter by lazy { MenuAdapter(viewModel) }
    /**
     * Private and lazy, so it is created only when the list is set up in the non-empty branch
     * above.
     */
    private val layoutManager by lazy { LinearLayoutManager(activity) }

    companion object {
    }

}

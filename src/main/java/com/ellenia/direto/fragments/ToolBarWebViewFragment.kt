/*
 * Web view screen that inflates its own layout with a toolbar, passes the web view and
 * connection-issue view to GenericWebViewFragment, and adds a refresh item that reloads the page.
 * The toolbar always follows the app colour. When the fragment stands alone, the toolbar also
 * becomes the activity's action bar, shows the title from the arguments and goes back on its up
 * button. Inside a StoreParentFragment, only the colour is applied.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.ellenia.direto.databinding.FragmentToolbarWebViewBinding
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

import icepick.State

/**
 * Web view with its own toolbar, showing the page title and a back button
 */
open class ToolBarWebViewFragment : GenericWebViewFragment(),
    NavigationTabInterface {
    lateinit var viewBinding: FragmentToolbarWebViewBinding
    @JvmField
    @State
    var mToolbarTitle: String = ""

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.webview_menu, menu)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentToolbarWebViewBinding.inflate(inflater, container, false)
        // The base class owns binding, webView and connectionIssueView, so they are set before
        // updateErrorState, which then acts on this layout's views.
        binding = viewBinding.root
        webView = viewBinding.webview
        connectionIssueView = viewBinding.connectionIssue
        updateErrorState(hasError)
        setHasOptionsMenu(true)
        arguments?.let {
            // Without arguments the title keeps its current value, which starts empty.
            mToolbarTitle = requireArguments().getString(PARAM_TOOLBAR_TITLE, "")
        }
        return viewBinding.root
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass gets the first chance at the item, and refresh is handled only if it
        // declines.
        if (super.onOptionsItemSelected(item)) {
            return true
        }
        if (item.itemId == R.id.refresh) {
            webView!!.reload()
            return true
        }
        return false
    }

    final override fun initUI() {
        super.initUI()
        // Tied to viewLifecycleOwner so the observer stops with the view. It runs before the
        // parent check, so embedded toolbars are tinted too.
        AppSettings.colorLiveData.observe(viewLifecycleOwner, { color ->
            viewBinding.toolbar.setBackgroundColor(color)
        })
        if (parentFragment is StoreParentFragment) {
            return
        }
        viewBinding.toolbar.setTitle(mToolbarTitle)
        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        if (parentFragment is StoreParentFragment) {
            return
        }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    final override fun showHome() {}

    final override fun showProfile() {}

    final override fun showOrders() {}

    companion object {
        /**
         * The title of the page to show in the toolbar
         */
        private const val PARAM_TOOLBAR_TITLE = "title"
    }
}

package com.ellenia.direto.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// the toolbar of LastOrdersFragment is raised once the list is scrolled off its top
class LastOrdersScrollListener(val layoutManager: LinearLayoutManager, val fragment: LastOrdersFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.binding.toolbar.elevation =
            if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) 4f * recyclerView.resources.displayMetrics.density else 0f
    }
}

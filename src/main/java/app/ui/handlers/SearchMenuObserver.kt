package app.ui.handlers

import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.viewmodel.data.MenuData

// SearchMenuFragment: 0 the items found, 1 nothing found, 2 whether the search can be typed
class SearchMenuObserver(val fragment: SearchMenuFragment, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> fragment.menuAdapter.addItemsAndCategories(value as List<MenuData>? ?: emptyList())
            1 -> Unit // nothing found: the list shows it in its own row (MenuData.EmptyView), with the clear-search text
            else -> fragment.binding.searchInput.isEnabled = value == true
        }
    }
}

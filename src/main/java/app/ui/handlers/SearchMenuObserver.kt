package app.ui.handlers

import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.viewmodel.data.MenuData

// SearchMenuFragment: 0 the items found, 1 nothing found, 2 whether the search can be typed
class SearchMenuObserver(val fragment: SearchMenuFragment, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> fragment.menuAdapter.addItemsAndCategories(value as List<MenuData>? ?: emptyList())
            1 -> fragment.binding.menuList.visibility = if (value == true) View.GONE else View.VISIBLE
            else -> fragment.binding.searchInput.isEnabled = value == true
        }
    }
}

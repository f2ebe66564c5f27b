/*
 * Feeds a RecyclerView menu from two parallel lists. menuData decides each row's view type and the
 * row count, while viewModels is built from the same data by toViewModels and supplies what each
 * holder binds at the same position. getItemViewType turns each row type into a numeric code, and
 * onCreateViewHolder turns those codes back into holder classes, with unknown data falling to a
 * dummy holder. addItemsAndCategories replaces the listed rows in both lists and reports the
 * removals and insertions, leaving rows such as headers and user messages where they are.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.MenuCategoryViewHolder
import com.ellenia.direto.holders.MenuEmptyViewViewHolder
import com.ellenia.direto.holders.MenuHeaderViewHolder
import com.ellenia.direto.holders.MenuItemViewHolder
import com.ellenia.direto.holders.MenuSessionTitleViewHolder
import com.ellenia.direto.holders.MenuUserMessageViewHolder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.MenuCategoryViewModel
import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel
import com.ellenia.direto.viewmodel.MenuHeaderViewModel
import com.ellenia.direto.viewmodel.MenuItemViewModel
import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.direto.viewmodel.data.MenuData

class MenuAdapter(val viewModel: MenuViewModel): BaseAdapter<RecyclerView.ViewHolder>() {
    /**
     * menuData and viewModels must keep the same length and order, because the count and view type
     * come from menuData but binding reads viewModels at the same index.
     */
    var menuData: MutableList<MenuData> = mutableListOf()
    private var allMenuData: ArrayList<MenuData> = arrayListOf()
    var viewModels: ArrayList<BaseViewModel> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        // These codes must match the branches of onCreateViewHolder; a position past the end of
        // menuData gives -1 and so a dummy holder.
        return when(menuData.getOrNull(position)) {
            is MenuData.MenuItem -> 1
            is MenuData.Header -> 2
            is MenuData.Category -> 0
            is MenuData.MenuUserMessage -> 3
            is MenuData.SessionTitle -> 4
            is MenuData.EmptyView -> 5
            else -> -1
        }
    }

    /**
     * Every holder is cast to BaseViewHolder of BaseViewModel, so each holder class made in
     * onCreateViewHolder must accept that binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BaseViewModel>).bind(viewModels[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                MenuItemViewHolder.from(viewGroup)
            }

            2 -> {
                MenuHeaderViewHolder.from(viewGroup)
            }
            3 -> {
                MenuUserMessageViewHolder.from(viewGroup)
            }
            0 -> {
                MenuCategoryViewHolder.from(viewGroup)
            }
            4 -> {
                MenuSessionTitleViewHolder.from(viewGroup)
            }
            5 -> {
                MenuEmptyViewViewHolder.from(viewGroup)
            }
            else -> DummyViewHolder.from(viewGroup)
        }
    }

    // Removes the current items and categories, then appends the given data.
    fun addItemsAndCategories(menuItemsAndCategories: List<MenuData>) {
        // This is -1 when no listed row exists, and then nothing is cleaned up, removed or
        // reported removed.
        val positionOfItems = viewModels.indexOfFirst { it.isListed() }
        val categoryAndItemsData = arrayListOf<MenuData>()
        val categoryAndItems = arrayListOf<BaseViewModel>()

        // Collects each listed view model together with the data at the same index, which relies
        // on the two lists being aligned.
        viewModels.forEachIndexed { index, baseViewModel ->
            if (baseViewModel.isListed()) {
                viewModels.getOrNull(index)?.let {
                    categoryAndItems.add(it)
                }

                menuData.getOrNull(index)?.let {
                    categoryAndItemsData.add(it)
                }
            }
        }

        if (positionOfItems != -1) {
            // Each view model is told to clean up before it leaves the list.
            categoryAndItems.forEach { it.onCleanup() }
            viewModels.removeAll(categoryAndItems)
            menuData.removeAll(categoryAndItemsData)

            // The removal is reported as one block starting at the first listed row: for
            // viewModels [Header, Category, Item, Item], positionOfItems is 1 and 3 rows are
            // reported removed from 1.
            notifyItemRangeRemoved(positionOfItems, categoryAndItems.size)
        }

        // New rows always go at the end; in the example above only the header is left, so five new
        // entries are reported inserted at position 1 with count 5.
        val positionInsert = viewModels.size
        viewModels.addAll(menuItemsAndCategories.toViewModels())
        allMenuData.addAll(menuItemsAndCategories)
        menuData.addAll(menuItemsAndCategories)
        notifyItemRangeInserted(positionInsert, menuItemsAndCategories.size)
    }

    // the items and categories, and the search's section titles and empty row
    private fun BaseViewModel.isListed() = this is MenuItemViewModel || this is MenuCategoryViewModel ||
        this is MenuSessionTitleViewModel || this is MenuEmptyViewViewModel

    /**
     * Builds one view model per data entry and passes the adapter's MenuViewModel to items,
     * headers, categories and the empty row; entries of any other type give null and are dropped.
     */
    private fun List<MenuData>.toViewModels(): List<BaseViewModel> {
        return this.map {
            when (it) {
                is MenuData.MenuItem -> MenuItemViewModel(it, viewModel)
                is MenuData.Header -> MenuHeaderViewModel(it, viewModel)
                is MenuData.MenuUserMessage -> MenuUserMessageViewModel(it)
                is MenuData.Category -> MenuCategoryViewModel(it, viewModel)
                is MenuData.SessionTitle -> MenuSessionTitleViewModel(it)
                is MenuData.EmptyView -> MenuEmptyViewViewModel(viewModel)
                else -> null
            }
        }.filterNotNull()
    }

    override fun getItemCount() = menuData.size
}

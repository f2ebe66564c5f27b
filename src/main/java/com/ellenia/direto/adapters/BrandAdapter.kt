/*
 * Turns a list of brand cell data into RecyclerView rows, each drawn by a data-binding view holder
 * for a header, a second-step header or a store. buildViewModels wraps each of those cells in a
 * matching view model that shares the adapter's BrandViewModel. The caller stores the cells in
 * cellData and the result in viewModels. The row type is read from cellData, while binding and the
 * item count come from viewModels, so both lists must hold the same cells in the same order.
 */
package com.ellenia.direto.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.BrandHeaderViewHolder
import com.ellenia.direto.holders.BrandSecondStepHeaderViewHolder
import com.ellenia.direto.holders.BrandStoreViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.viewmodel.BrandHeaderViewModel
import com.ellenia.direto.holders.viewmodel.BrandSecondStepHeaderViewModel
import com.ellenia.direto.holders.viewmodel.BrandStoreViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.hashtagAcai.R

class BrandAdapter(
    private var brandViewModel: BrandViewModel
) : BaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * Source of each row's view type; index i must describe the same cell as viewModels[i].
     */
    var cellData: List<BrandCellData> = emptyList()

    /**
     * What each holder binds and what sets the item count; this adapter never assigns it itself.
     */
    var viewModels: List<BaseViewModel> = emptyList()

    override fun getItemViewType(position: Int): Int {

        // getOrNull sends a position past the end of cellData to the dummy type instead of
        // throwing. For example, 2 cells with 3 view models gives the third row VIEW_TYPE_DUMMY.
        return when (cellData.getOrNull(position)) {
            is BrandCellData.Header -> ITEM_TYPE_HEADER
            is BrandCellData.StoreCell -> ITEM_TYPE_STORE
            is BrandCellData.SecondStepHeader -> ITEM_TYPE_SECOND_STEP_HEADER
            else -> VIEW_TYPE_DUMMY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any?>).bind(viewModels[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: BaseViewHolder<Any?> = when (viewType) {

            ITEM_TYPE_HEADER -> {

                BrandHeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.brand_header_view_holder,
                        viewGroup,
                        false
                    )
                )
            }

            ITEM_TYPE_SECOND_STEP_HEADER -> {
                BrandSecondStepHeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.brand_second_step_header_view_holder,
                        viewGroup,
                        false
                    )
                )
            }

            ITEM_TYPE_STORE -> {

                BrandStoreViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.brand_store_view_holder,
                        viewGroup,
                        false
                    )
                )
            }

            else -> {

                // Handles VIEW_TYPE_DUMMY and any other unknown type.
                DummyViewHolder.from(viewGroup)
            }
        }

        return holder
    }

    override fun getItemCount(): Int {

        return viewModels.size
    }

    /**
     * Returns a new list with one view model for each header, store or second-step header cell, in
     * input order. An empty input gives an empty list, and the viewModels property is left
     * unchanged.
     */
    fun buildViewModels(cells: List<BrandCellData>): List<BaseViewModel> {

        // Sized to the cell count up front, since each cell adds at most one entry.
        val viewModels = ArrayList<BaseViewModel>(cells.size)

        cells.forEach { brand ->

            when (brand) {

                is BrandCellData.Header -> {
                    BrandHeaderViewModel(
                        brand,
                        brandViewModel
                    ).let {
                        viewModels.add(it)
                    }
                }

                is BrandCellData.StoreCell -> {
                    BrandStoreViewModel(
                        brand,
                        brandViewModel
                    ).let {
                        viewModels.add(it)
                    }
                }

                is BrandCellData.SecondStepHeader ->
                    BrandSecondStepHeaderViewModel(
                        brand,
                        brandViewModel
                    ).let {
                        viewModels.add(it)
                    }
            }
        }

        return viewModels
    }

    companion object {

        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_SECOND_STEP_HEADER = 1
        private const val ITEM_TYPE_STORE = 2

        /**
         * Negative so it cannot collide with the real types 0 to 2.
         */
        private const val VIEW_TYPE_DUMMY = -1
    }
}

/*
 * With an item, it fills the options screen through `setItem`. With null, it calls `showLoading`
 * instead, so the screen keeps waiting.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

internal class ItemOptionsViewModelLoadFromCartClosure(
    private val viewModel: ItemOptionsViewModel
) : (ItemWithProperties?) -> Unit {
    override fun invoke(item: ItemWithProperties?) {
        if (item != null) {
            viewModel.setItem(item)
        } else {
            viewModel.showLoading()
        }
    }
}

package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Item

internal class ItemOptionsViewModelLoadFromCartClosure(
    private val viewModel: ItemOptionsViewModel
) : (Item?) -> Unit {
    override fun invoke(item: Item?) {
        viewModel.loadItem(item)
    }
}

/*
 * Row models for one list: a search header with query, category index and optional names, a
 * category title row, and an item row whose selected flag can change.
 */
package com.ellenia.direto.viewmodel.data

sealed interface PizzaItemData {
    data class Search(@JvmField val searchString: String, @JvmField val category: Int, @JvmField val categories: List<String>?) : PizzaItemData
    data class Category(@JvmField val title: String) : PizzaItemData
    data class Item(@JvmField val item: com.ellenia.direto.model.entity.Item, @JvmField var selected: Boolean) : PizzaItemData
}

/*
 * Builds a searchable menu from categories and ranks menu items against a typed query, publishing
 * the results through LiveData. buildMenu flattens the categories that have items into headers
 * followed by their items, stores that list in the inherited menuItems and toggles searchEnabled.
 * search reads that stored list, so it finds nothing until buildMenu has run. A blank query lists
 * every category; any other query scores the items, groups them under their best-scoring category,
 * then appends categories whose text contains every query word.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.normalize
import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.hashtagAcai.R

class SearchMenuViewModel : MenuViewModel() {
    @JvmField val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val refreshedMenu: MutableLiveData<List<MenuData>> = MutableLiveData()
    val emptyMenu: MutableLiveData<Boolean> = MutableLiveData()
    val searchEnabled: MutableLiveData<Boolean> = MutableLiveData()

    override fun buildMenu(list: CategoriesList) {
        val data = arrayListOf<MenuData>()
        val categories = list.categories.orEmpty()

        categories.forEach { category ->

            // evita adicionar categoria sem item
            category.items.orEmpty().isNotEmpty().let {
                // A category whose items are null or empty is skipped, so no header is shown
                // without products under it.
                if (!it) return@let

                // A null id becomes 0L; search later pairs items with headers by this id.
                val categoryMenu = MenuData.Category(category.id ?: 0L, category.name, category.description)
                data.add(categoryMenu)

                val items = category
                    .items
                    .orEmpty()
                    .map { MenuData.MenuItem(it) }

                data.addAll(items)
            }
        }

        menuItems.value = data
        // Search is enabled only when at least one category contributed items.
        searchEnabled.value = data.isNotEmpty()
    }

    fun search(text: String) {

        // Collapses repeated spaces into single ones after normalizing, so a phrase stored as
        // "copo  leite" still contains the query phrase "copo leite".
        fun String.phrase() = normalize()
            .split(" ")
            .filter { it.isNotBlank() }
            .joinToString(" ")

        val searchTerms: String   // para precisão
        val searchWords: List<String>  // para abrangência

        if (text.isBlank()) {
            val categories = menuItems.value.orEmpty().filterIsInstance<MenuData.Category>()
            val combine = arrayListOf<MenuData>()

            combine.add(MenuData.SessionTitle(DeliveryApplication.instance.getString(R.string.categories)))
            combine.addAll(categories.map { it.copy(isSelected = true) })

            // return List with all categories
            refreshedMenu.value = combine
            return
        } else {
            val lastItems = menuItems.value.orEmpty()
            val data = arrayListOf<MenuData>()
            val combine = arrayListOf<MenuData>()
            // A query of " leite  ninho " gives the words [leite, ninho] and the phrase "leite
            // ninho".
            searchWords = text.normalize().split(" ").filter { it.isNotBlank() }
            searchTerms = searchWords.joinToString(" ")

            val items = lastItems.filterIsInstance<MenuData.MenuItem>()
            val categories = lastItems.filterIsInstance<MenuData.Category>()

            // Cria Map(MenuItem:pontuação)
            val pointsItemMenu = items.associateWith { item ->

                val name = item.item.name.phrase()
                val description = item.item.description.orEmpty().phrase()

                // The first matching rule wins, and any name match outranks every description
                // match. For "ninho leite" against the name "copo leite ninho", the phrase is not
                // contained but both words are, so the score is 5. `in` is substring containment,
                // so "lei" also matches "leite".
                when {
                    //Todas as palavras na mesma sequência
                    name.contains(searchTerms) -> 6
                    searchWords.all { it in name } -> 5
                    searchWords.any { it in name } -> 4

                    //Todas as palavras na mesma sequência
                    description.contains(searchTerms) -> 3
                    searchWords.all { it in description } -> 2
                    searchWords.any { it in description } -> 1
                    else -> 0
                }
            }

            // Cria Map(CategoryId:pontuação), com a maior pontuação entre os itens da categoria
            val pointsCategory = linkedMapOf<Long, Int>()
            items.forEach { item ->
                val categoryId = item.item.categoryId ?: return@forEach
                // A category scores as its best item. An item with a null categoryId is dropped
                // here and never reaches the output.
                pointsCategory[categoryId] = maxOf(pointsItemMenu.getValue(item), pointsCategory[categoryId] ?: 0)
            }

            // lista de items, cabeçalho, produtos
            val itemsCategory = pointsItemMenu.keys.filterNot { pointsItemMenu[it] == 0 }
                .sortedByDescending { pointsItemMenu[it] }

            // remove categorias com 0 pontos
            val sortedCategories = pointsCategory.keys.filterNot { pointsCategory[it] == 0 }
                .sortedByDescending { pointsCategory[it] }

            // Each surviving id must match a Category in menuItems, or first throws
            // NoSuchElementException.
            sortedCategories.map { id ->
                // get category by id

                //Filter Categories matching
                categories.first {
                    it.id == id
                }.copy(isSelected = false) to
                        //Filter items matching categoryId
                        itemsCategory.filter { item ->
                            item.item.categoryId == id
                        }
            }.map { category ->
                combine.add(category.first)
                // Items keep the descending score order from itemsCategory inside each category.
                combine.addAll(category.second)
            }

            if (combine.isNotEmpty()) {
                data.add(MenuData.SessionTitle(DeliveryApplication.instance.getString(R.string.items)))
                data.addAll(combine)
            }

            // Shadows the outer searchWords with the same value.
            val searchWords = text.normalize().split(" ").filter { it.isNotBlank() }

            // Categories match only when every word appears in the normalized name or description,
            // without the space collapsing done by phrase.
            val categoriesIndexed = categories.filter { category ->
                    searchWords.all { word ->
                        word in category.name.normalize() ||
                                word in category.description.orEmpty().normalize()
                    }
                }
                .map {
                    it.copy(isSelected = true)
                }

            if (categoriesIndexed.isNotEmpty()) {
                data.add(MenuData.SessionTitle(DeliveryApplication.instance.getString(R.string.categories)))
                data.addAll(categoriesIndexed)
            }
            emptyMenu.value = data.isEmpty()
            // emptyMenu is set before the placeholder is added, so it reports the real absence of
            // results.
            if (data.isEmpty())
                data.add(MenuData.EmptyView())

            refreshedMenu.value = data
        }
    }
}

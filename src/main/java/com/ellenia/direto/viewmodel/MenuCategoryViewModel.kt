/*
 * A view model for one category row of the menu. Its init copies the category into LiveData for
 * the row's views.
 */
package com.ellenia.direto.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.hashtagAcai.R

class MenuCategoryViewModel(val category: MenuData.Category, val menuViewModel: MenuViewModel?) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val titleVisible = MutableLiveData<Boolean>()
    val subtitle = MutableLiveData<String>()
    val subtitleColor = MutableLiveData<Int>()
    val selectable = MutableLiveData<Boolean>()
    val selected = MutableLiveData<Boolean>()
    val background = MutableLiveData<Int>()
    val dividerVisible = MutableLiveData<Boolean>()

    init {
        // `selectable` and `selected` both come from `isSelected`, so a row is selectable exactly
        // when it is selected.
        title.value = category.name
        // A blank name, such as only spaces, hides the title.
        titleVisible.value = category.name.isNotBlank()
        subtitle.value = category.description
        // Colours are resolved to ARGB ints with `app` as the context.
        subtitleColor.value = ContextCompat.getColor(app, R.color.text_light_gray)
        selectable.value = category.isSelected
        selected.value = category.isSelected
        background.value = ContextCompat.getColor(app, R.color.white)
        // Rows that come from a search hide their divider.
        dividerVisible.value = !category.isFromSearch
    }
}

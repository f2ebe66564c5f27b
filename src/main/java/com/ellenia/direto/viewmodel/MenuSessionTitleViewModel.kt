/*
 * A view model for a menu section title. It puts the title of the item into `name`.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.MenuData

class MenuSessionTitleViewModel(item: MenuData.SessionTitle) : BaseViewModel() {

    @JvmField
    val name = MutableLiveData<String>()

    init {
        name.value = item.title
    }
}

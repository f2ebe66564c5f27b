/*
 * Builds a second-step header's title, description, icon and visibility values once, in the
 * constructor, from whether the cell data has an address; nothing here changes them afterwards.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.BrandCellData
import com.ellenia.hashtagAcai.R

class BrandSecondStepHeaderViewModel(
        data: BrandCellData.SecondStepHeader,
        val brandViewModel: BrandViewModel?) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val description = MutableLiveData<String?>()
    val icon = MutableLiveData<IconSearchAddress>()
    val pinDropVisible = MutableLiveData<Boolean>()
    val searchVisible = MutableLiveData<Boolean>()
    val clearVisible = MutableLiveData<Boolean>()

    init {
        // A missing title becomes an empty string, so the title field always holds text.
        title.value = data.title ?: ""
        description.value = data.searchAddressText

        // With an address the pin-drop icon and view show along with the clear control, and
        // without one only the search icon and view show, so exactly one of the two views is
        // visible.
        if (data.hasAddress) {
            icon.value = IconSearchAddress.PIN_DROP
        } else {
            icon.value = IconSearchAddress.SEARCH
        }

        pinDropVisible.value = data.hasAddress
        searchVisible.value = !data.hasAddress

        clearVisible.value = data.hasAddress
    }

    enum class IconSearchAddress(val iconRes: Int) {
        PIN_DROP(R.drawable.ic_pin_drop),
        SEARCH(R.drawable.ic_search)
    }
}

/*
 * Holds one visibility flag for the installments title, shown only when the title data is
 * selectable.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.InstallmentsData

class InstallmentsTitleViewModel (data : InstallmentsData.Title) : BaseViewModel() {

    @JvmField val isVisible = MutableLiveData<Boolean>()

    init {
        isVisible.value = data.isSelectable
    }
}

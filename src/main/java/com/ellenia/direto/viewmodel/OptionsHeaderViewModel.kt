/*
 * Builds the header state for an options screen from an OptionsData.Header: a styled "see more"
 * title, the item's name and description, and, when the item has a pizza setting, a name that
 * changes with the flavor count plus a joined flavor list. All values are computed once in init
 * and pushed into LiveData fields for binding.
 */
package com.ellenia.direto.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.ellenia.direto.extensions.applyColorSpan
import com.ellenia.direto.extensions.applyStyle
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.hashtagAcai.R

class OptionsHeaderViewModel(data: OptionsData.Header, val optionsViewModel: OptionsViewModel?) : BaseViewModel() {

    @JvmField val titleText = MutableLiveData<CharSequence>()
    @JvmField val pizzaName = MutableLiveData<String>()
    @JvmField val flavorsText = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val isEnabled = MutableLiveData<Boolean>()
    @JvmField val hasFlavors = MutableLiveData<Boolean>()

    init {
        val hasFlavors = data.item.item?.pizzaSetting != null

        var pizzaName = data.item.item?.name
        val complementaryText = "... ${deliveryApplication.getString(R.string.see_more)}".let {
            // The primary color runs from index 3 to the end, past the three dots, and positions 0
            // to 2 get the gray90 color.
            it.applyColorSpan(AppSettings.primaryColor, 3, it.length)
                    .let { text -> text.applyStyle(3, 2) }
        }.applyColorSpan(ContextCompat.getColor(deliveryApplication, R.color.gray90), 0, 2)

        val flavorsText: String?
        if (hasFlavors) {
            val item = data.item.item
            val flavors = data.item.items ?: emptyList()
            pizzaName = deliveryApplication.resources.getQuantityString(R.plurals.pizza_name_x_flavors, flavors.size, item?.name, flavors.size)
            // With two flavors named A and B, the plural form is picked for 2 and flavorsText
            // becomes "A + B". With no flavors it stays null, and the field gets an empty string.
            flavorsText = if (flavors.isEmpty()) null else flavors.joinToString(" + ", transform = { it.name.orEmpty() })

        } else {
            flavorsText = null

        }

        titleText.setValue(complementaryText)
        this.pizzaName.setValue(pizzaName ?: "")
        this.flavorsText.setValue(flavorsText ?: "")
        this.hasFlavors.setValue(hasFlavors)
        this.description.setValue(data.item.item?.description ?: "")
        // Without an options view model the header is disabled.
        this.isEnabled.setValue(optionsViewModel?.editing ?: false)
    }

}

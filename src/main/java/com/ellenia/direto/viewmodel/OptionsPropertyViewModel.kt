/*
 * Turns one OptionsData.Property into display state: its name, a subtitle, a selected/max counter
 * and a Success, Error or Regular status. Pizza screens get a subtitle generated from the choice
 * limits, with the description in its own field. Other screens, or a null options view model, use
 * the description as the subtitle.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.hashtagAcai.R
import java.util.Locale

class OptionsPropertyViewModel(
        val property: OptionsData.Property,
        val optionsViewModel: OptionsViewModel?
) : BaseViewModel() {

    val propertyName = MutableLiveData<String>()
    val propertyDescription = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val counterText = MutableLiveData<String>()
    val isAvailable = MutableLiveData<Boolean>()
    val status = MutableLiveData<PropertyStatus>()
    val isSelected = MutableLiveData<Boolean>()

    init {

        // Success needs at least one selection and the minimum met. For example, minChoices 0 with
        // 0 selected is not a success.
        val success = property.selected >= property.property.minChoices && property.selected > 0

        isSelected.setValue(property.showSort)
        propertyName.setValue(property.property.name)
        optionsViewModel.let {
            if (it is PizzaOptionsViewModel) {
                propertyDescription.setValue(property.property.description)
                subtitle.setValue(with(property.property) {
                    when {
                        // Equal limits take this branch first, so min 2/max 2 reads as choose 2,
                        // even when both are 0. Min 0/max 3 falls to up to 3, and min 1/max 3 to 1
                        // to 3.
                        minChoices == maxChoices -> deliveryApplication.resources.getQuantityString(R.plurals.choose_x_options, minChoices, minChoices, name.lowercase(Locale.ROOT))
                        minChoices == 0 -> deliveryApplication.resources.getQuantityString(R.plurals.chose_up_to_x_options, maxChoices, maxChoices, name.lowercase(Locale.ROOT))
                        else -> deliveryApplication.getString(R.string.choose_x_to_y_options, minChoices, maxChoices, name.lowercase(Locale.ROOT))
                    }
                })

            } else {
                subtitle.setValue(property.property.description)
            }
        }

        counterText.setValue(deliveryApplication.getString(R.string.x_slash_y, property.selected, property.property.maxChoices))
        isAvailable.setValue(property.property.minChoices > 0)
        // The error flag wins over success.
        if (property.error) {
            status.setValue(PropertyStatus.Error)

        } else if (success) {
            status.setValue(PropertyStatus.Success)

        } else {
            status.setValue(PropertyStatus.Regular)
        }

    }

    enum class PropertyStatus {
        Success, Error, Regular
    }

}

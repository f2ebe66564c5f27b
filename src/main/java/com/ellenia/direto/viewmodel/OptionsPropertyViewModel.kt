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

        val success = property.amount >= property.entity.minimum && property.amount > 0

        isSelected.j(property.selected)
        propertyName.j(property.entity.name)
        optionsViewModel.let {
            if (it is PizzaOptionsViewModel) {
                propertyDescription.j(property.entity.description)
                subtitle.j(with(property.entity) {
                    when {
                        minimum == maximum -> deliveryApplication.resources.getQuantityString(R.plurals.choose_x_options, minimum, minimum, name.lowercase(Locale.ROOT))
                        minimum == 0 -> deliveryApplication.resources.getQuantityString(R.plurals.chose_up_to_x_options, maximum, maximum, name.lowercase(Locale.ROOT))
                        else -> deliveryApplication.getString(R.string.choose_x_to_y_options, minimum, maximum, name.lowercase(Locale.ROOT))
                    }
                })

            } else {
                subtitle.j(property.entity.description)
            }
        }

        counterText.j(deliveryApplication.getString(R.string.x_slash_y, property.amount, property.entity.maximum))
        isAvailable.j(property.entity.minimum > 0)
        if (property.hasError) {
            status.j(PropertyStatus.Error)

        } else if (success) {
            status.j(PropertyStatus.Success)

        } else {
            status.j(PropertyStatus.Regular)
        }

    }

    enum class PropertyStatus {
        Success, Error, Regular
    }

}

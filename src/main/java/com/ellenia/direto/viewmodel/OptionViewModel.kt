/*
 * Backs one option row in an item's property list. On creation it copies the name, a description
 * or an unavailable label, the price, the quantity and the radio, checkbox or multiple kind from
 * OptionsData.Option into LiveData for the row. onOptionSelected writes a tap into the parent
 * OptionsViewModel's current item: it finds the property and option by id and changes option
 * amounts by the property's rule. It then either refreshes positions and price or flags the
 * property as in error, and the resulting amount updates this row's selectedState and
 * quantityText.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.hashtagAcai.R

class OptionViewModel(val data: OptionsData.Option, val optionsViewModel: OptionsViewModel?): BaseViewModel() {

  @JvmField var title = MutableLiveData<String>()
  @JvmField var subtitle = MutableLiveData<String>()
  @JvmField var priceText = MutableLiveData<String>()
  var isAvailable = MutableLiveData<Boolean>()
  /**
   * The first value is whether the option has a positive amount. The second is true only as set in
   * init and false after a tap is handled.
   */
  var selectedState = MutableLiveData<Pair<Boolean, Boolean>>()
  @JvmField var quantityText = MutableLiveData<String>()
  @JvmField var isRadio = MutableLiveData<Boolean>()
  @JvmField var isCheckbox = MutableLiveData<Boolean>()
  @JvmField var isMultiple = MutableLiveData<Boolean>()

  init {
    data.option.statusType.let { status ->
      title.setValue(data.option.name)
      subtitle.setValue(if(status == Option.Status.Active) data.option.description else deliveryApplication.getString(R.string.unavailable))
      priceText.setValue("+ " + data.option.price.formatCurrency())
      isAvailable.setValue(data.option.statusType == Option.Status.Active)
      // A null amount counts as not selected and shows a quantity of 0.
      selectedState.setValue(Pair(data.option.amount?.let {
        it > 0
      }?: false, true))
      quantityText.setValue((data.option.amount ?: 0).toString())
      isRadio.setValue(data.type == OptionsData.PropertiesType.Radio)
      isCheckbox.setValue(data.type == OptionsData.PropertiesType.Checkbox)
      isMultiple.setValue(data.type == OptionsData.PropertiesType.Multiple)
    }
  }

  fun onOptionSelected() {
    // Inactive options are never changed; a tap on one only sets Pair(false, false).
    if(data.option.statusType == Option.Status.Active) {
      var setDefaultState = false
      optionsViewModel?.apply {
        val propertyId = this@OptionViewModel.data.propertyId
        val optionId = this@OptionViewModel.data.option.id
        var totalQuantity: Int? = null
        var shouldTrackEvent = false
        // Any null link in this chain skips the change and sets setDefaultState.
        currentItem?.let { itemWithProperties ->
          itemWithProperties.item?.properties?.find { it.id == propertyId }?.let { property ->
            property.options?.find { it.id == optionId }?.let { opt ->
              trackEvent("add_option")
              itemWithPropertiesRepository!!.run {
                when {
                  property.isRadio -> {
                    // Radio: every amount goes to 0, then the tapped option gets 1 only if it had
                    // 0. Tapping the chosen option therefore clears the property, and the tap
                    // counts as handled either way.
                    itemWithProperties.properties?.find { it.property?.id == property.id }?.let { propertyWithOptions ->
                      var existsOptionCount = propertyWithOptions.options?.find { it.id == opt.id }?.amount ?: 0
                      propertyWithOptions.options?.forEach { it.amount = 0 }
                      propertyWithOptions.options?.find { it.id == opt.id }?.apply {
                        if (existsOptionCount == 0)
                          amount = 1
                        shouldTrackEvent = true
                      }
                    }
                  }
                  // Checkbox: totalQuantity sums the amounts before the change. For example, with
                  // maxChoices 2 and two options picked, tapping a third unpicked option is
                  // refused and shouldTrackEvent stays false, while tapping a picked option drops
                  // it to 0.
                  property.isCheckbox -> {
                    itemWithProperties.properties?.find { it.property?.id == property.id }?.let { propertyWithOptions ->
                      totalQuantity = propertyWithOptions.options?.sumBy { it.amount ?: 0 }
                      propertyWithOptions.options?.find { it.id == opt.id }?.apply {
                        val currentOrZero = amount ?: 0
                        val limit = propertyWithOptions.property?.maxChoices ?: 0

                        // an already selected option can always be toggled off; a new one only below the limit
                        if(currentOrZero != 0 || totalQuantity == null || limit != totalQuantity) {
                          amount = if(currentOrZero > 0) 0 else 1
                          shouldTrackEvent = true
                        }
                      }
                    }
                  }
                  // Multiple: each tap adds 1 to the tapped option while the summed total differs
                  // from the property limit and amount differs from maxChoices. Otherwise the tap
                  // is refused.
                  property.isMultiple -> {
                    itemWithProperties.properties?.find { it.property?.id == property.id }?.let { propertyWithOptions ->
                      totalQuantity = propertyWithOptions.options?.sumBy { it.amount ?: 0 }
                      propertyWithOptions.options?.find { it.id == opt.id }?.apply {
                        val limit = propertyWithOptions.property?.maxChoices ?: 0

                        if((totalQuantity == null || limit != totalQuantity) && maxChoices != amount) {
                          amount = (amount ?: 0) + 1
                          shouldTrackEvent = true
                        }
                      }
                    }
                  }
                  else -> {}
                }
              }.let {
                // A handled tap recalculates the selection positions and the item total, then
                // yields the option's new amount. A refused tap marks the matching
                // OptionsData.Property entry with error and re-sets the options list so the view
                // redraws. It also points notSelectedPositions and firstNotSelectedProperty at
                // that row, then yields null.
                when {
                  shouldTrackEvent -> {
                    notSelectedPositions.setValue(findSelectedPositions(itemWithProperties, property, opt))
                    updatePrice(itemWithProperties.item?.calculateTotal() ?: 0.0)
                    return@let itemWithProperties.properties?.find { it.property?.id == propertyId }?.options?.find {
                      it.id == optionId
                    }?.amount ?: 0
                  }
                  else -> {
                    val list = options.getValue()
                    (list?.find { it is OptionsData.Property && it.property.id == property.id } as? OptionsData.Property)?.error = true
                    options.setValue(list ?: listOf())
                    val positions = list?.indexOfFirst {
                      it is OptionsData.Property && it.property.id == property.id
                    }?.let { listOf(it) } ?: emptyList()
                    notSelectedPositions.setValue(positions)
                    (firstNotSelectedProperty as MutableLiveData<Int>).setValue(positions.first())
                    return@let null
                  }
                }
              }
            }?.let {
              // False in the second slot marks this state as the result of a tap rather than the
              // initial state.
              this@OptionViewModel.selectedState.setValue(Pair(it > 0, false))
              this@OptionViewModel.quantityText.setValue("$it")
            }?: run { setDefaultState = true }
          }?: run { setDefaultState = true }
        }?: run { setDefaultState = true }
      }?: run { setDefaultState = true }

      // Re-emits the unchanged value so that observers see the row's prior state again.
      if(setDefaultState)
        selectedState.setValue(selectedState.getValue())
    } else
      selectedState.setValue(Pair(false, false))
  }
}

/*
 * Backs the screen where a customer picks options for one menu item, given to it through setItem.
 * It flattens the item into one list of OptionsData rows: a header, then each property's row
 * followed by its option rows, a divider and a notes row. UI state is published through LiveData,
 * and currentItem, isEditMode and the options list are shared by every method. Tapping an option
 * splices rebuilt rows back into that list, amount changes recompute the price and button label,
 * and addToCart validates before saving. Results from the scheduling and address screens are
 * written through the cart and address repositories.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.extensions.parseDate
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BusinessHourRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.ItemWithPropertiesRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.ItemErrorData
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.hashtagAcai.R

import java.util.Calendar

open class OptionsViewModel : BaseViewModel() {

    // Dependencies
    internal val itemWithPropertiesRepository by lazy { ItemWithPropertiesRepository() }
    /**
     * Each repository is built on first access, so one this view model never touches is never
     * created.
     */
    private val addressRepository by lazy { AddressRepository() }
    private val cartRepository by lazy { CartRepository() }
    private val storeRepository by lazy { StoreRepository() }
    private val businessHourRepository by lazy { BusinessHourRepository() }

    // UI
    val contentVisible = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()
    val errorVisible = MutableLiveData<Boolean>()
    @JvmField val itemName = MutableLiveData<String>()
    val options = MutableLiveData<List<OptionsData>>()
    /**
     * Adapter indexes of property rows that failed validation; addToCart fills it and setItem
     * clears it.
     */
    val notSelectedPositions = MutableLiveData<List<Int>>()
    /**
     * Index of the first failing property row, taken from the same positions list.
     */
    val firstNotSelectedProperty = MutableLiveData<Int>()
    val sortEvent = MutableLiveData<String>()
    val price = MutableLiveData<Double>()
    val amount = MutableLiveData<Int>()
    val buttonLabel = MutableLiveData<String>()
    val priceTextColor = MutableLiveData<Int>()
    val amountColor = MutableLiveData<Int>()
    val buttonText = MutableLiveData<String>()
    val error = MutableLiveData<ItemErrorData.ViewModel>()

    // State properties
    internal var currentItem: ItemWithProperties? = null
    /**
     * Read from the saved state. When true the amount may fall to 0 and the button shows update or
     * remove wording.
     */
    private var isEditMode = false
    internal var editing = false

    // A half-and-half pizza carries more than one flavour
    val isHalfHalfPizza: Boolean
        get() = (currentItem?.items?.size ?: 0) > 1

    /**
     * True when every property needs no choice (this includes an item with no properties) or any
     * option anywhere has an amount above 0. A property whose property field is null has no
     * minChoices of 0, so it fails the first test.
     */
    fun hasSelectedOptions(): Boolean {
        val properties = currentItem?.properties.orEmpty()
        return properties.all { it.property?.minChoices == 0 } || properties.any { property -> property.options.orEmpty().any { (it.amount ?: 0) > 0 } }
    }

    fun showLoading() {
        loadingVisible.setValue(true)
        contentVisible.setValue(false)
        errorVisible.setValue(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A null bundle or a missing key leaves edit mode off.
        isEditMode = savedInstanceState?.getBoolean("edit_item") ?: false
    }

    /**
     * Request code 451 is the one openAddress passes when it opens the address screen.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            450 -> {
                val schedule = data?.getStringExtra("resultSchedule")
                if (!schedule.isNullOrEmpty()) {
                    val cal = Calendar.getInstance()
                    // If parseDate yields null, no scheduled timestamp is stored.
                    val date = cal.parseDate(schedule)
                    date?.also {
                        cartRepository.setScheduledTimestamp(
                            AppSettings.storeId, date.timeInMillis, OptionsViewModelOnGotScheduling(this)
                        )
                    }
                }
            }
            451 -> {
                val address = data?.getParcelableExtra<Address>("resultAddress")
                address?.also {
                    addressRepository.saveAddressWithTimestamp(
                        it,
                        AppSettings.storeId,
                        OptionsViewModelOnGotAddress(this)
                    )
                }
            }
        }
    }

    fun setItem(item: ItemWithProperties) {
        this.currentItem = item

        // Tracked after currentItem is set, so the event data describes the new item.
        trackEvent("view")

        loadingVisible.setValue(false)
        contentVisible.setValue(true)
        itemName.setValue(item.item?.name.orEmpty())
        options.setValue(buildOptionsData(item))
        // Clears any highlighted errors left from an earlier validation.
        notSelectedPositions.setValue(emptyList())

        // updateAmount then calls updatePrice again with currentItem.item's own calculateTotal, so
        // that second value is the price left showing.
        val total = item.buildItem()?.calculateTotal() ?: 0.0
        updatePrice(total)
        updateAmount(item.item?.amount ?: 1)
    }

    fun incrementAmount() {
        currentItem?.item?.also {
            // A null amount stays null here, and updateAmount then receives 1.
            it.amount = it.amount?.inc()
        }
        updateAmount(currentItem?.item?.amount ?: 1)
        trackEvent("change_amount")
    }

    fun decrementAmount() {
        // Outside edit mode the floor is 1. In edit mode it is 0, so the item can be brought down
        // to removal.
        val minAmount = if (!isEditMode) 1 else 0
        // For example, with amount 1 outside edit mode, 1 > 1 is false and nothing changes.
        if ((amount.value ?: 1) > minAmount) {
            currentItem?.item?.also {
                it.amount = it.amount?.dec()
            }
            updateAmount(currentItem?.item?.amount ?: minAmount)
            trackEvent("change_amount")
        }
    }

    /**
     * updatePrice resets both colours and the button label, so the grey colour and remove label
     * below must come after it or they would be overwritten.
     */
    private fun updateAmount(currentAmount: Int?) {
        amount.setValue(currentAmount)
        val minAmount = if (!isEditMode) 1 else 0
        val total = currentItem?.item?.calculateTotal()
        updatePrice(total)

        // At the floor the amount turns grey. For example, amount 1 outside edit mode, or amount 0
        // in edit mode.
        if ((currentAmount ?: 0) > minAmount) {
            amountColor.setValue(AppSettings.primaryColor)
        } else {
            amountColor.setValue(ContextCompat.getColor(deliveryApplication, R.color.gray90))
        }

        // In edit mode at amount 0 the button reads as a remove action and the price turns red.
        if (isEditMode && currentAmount == 0) {
            buttonLabel.setValue(deliveryApplication.getString(R.string.remove_item))
            priceTextColor.setValue(ContextCompat.getColor(deliveryApplication, R.color.red))
        }
    }

    internal fun updatePrice(total: Double?) {
        // A null total is shown as 0.0, and the label below uses 0.0 too.
        price.setValue(total ?: 0.0)

        priceTextColor.setValue(AppSettings.primaryColor)
        amountColor.setValue(AppSettings.primaryColor)

        if (isEditMode) {
            buttonLabel.setValue(deliveryApplication.getString(R.string.update_dot_x, total?.formatCurrency() ?: 0.0.formatCurrency()))
        } else {
            buttonLabel.setValue(deliveryApplication.getString(R.string.add_dot_x, total?.formatCurrency() ?: 0.0.formatCurrency()))
        }
    }

    /**
     * A null viewOrder sorts as 0, so such options come before any with a positive order.
     */
    fun sortByDefault(options: List<Option>) = options.sortedBy { it.viewOrder ?: 0L }

    fun sortByName(options: List<Option>) = options.sortedBy { it.name }

    /**
     * A null price sorts as 0.0, level with free options.
     */
    fun sortByPrice(options: List<Option>) = options.sortedBy { it.price ?: 0.0 }

    /**
     * findSelectedPositions and addToCart index into this layout. In particular they rely on Notes
     * being the last row with a Divider just before it.
     */
    internal fun buildOptionsData(item: ItemWithProperties): List<OptionsData> {
        val list = mutableListOf<OptionsData>(OptionsData.Header(item))
        val properties = item.properties.orEmpty()

        val filtered = properties
            .filter { it.property != null }
            .filter { it.options?.any { it.statusType == Option.Status.Active } ?: false }

        filtered.forEach {
            list += buildPropertyOptions(it)
        }

        list += OptionsData.Divider

        list += OptionsData.Notes(item.item?.comments)

        return list
    }

    private fun buildPropertyOptions(options: PropertyWithOptions): List<OptionsData> {
        var itemsList = mutableListOf<OptionsData>()

        val prop = options.property ?: return itemsList
        // Sum of the chosen amounts in this property. For example, amounts 2, 0 and 1 give 3.
        val totalItems = options.options?.let { it.sumBy { i -> i.amount ?: 0 } } ?: 0

        // Despite its name, the flag is true when the property offers more than one option. Null
        // options count as size 1, giving false.
        val itemsSize = options.options?.size ?: 1
        val hasSelectedMoreThanOne = itemsSize > 1
        itemsList += OptionsData.Property(prop, totalItems, hasSelectedMoreThanOne)
        // Radio is the fallback when none of the three flags is set. isRadio wins if several are
        // set.
        var optionType: OptionsData.PropertiesType = OptionsData.PropertiesType.Radio
        if (prop.isRadio) {
            optionType = OptionsData.PropertiesType.Radio
        } else if (prop.isCheckbox) {
            optionType = OptionsData.PropertiesType.Checkbox
        } else if (prop.isMultiple) {
            optionType = OptionsData.PropertiesType.Multiple
        }

        val sorted = options.options
        if (sorted != null) {
            // Hidden options get no row; other statuses still appear.
            val filteredOption = sorted.filter { it.statusType != Option.Status.Hidden }
            filteredOption.forEachIndexed { index, option ->
                itemsList += OptionsData.Option(option, prop.id, optionType)
                // Adds divider
                if (index < sorted.size - 1) {
                    itemsList += OptionsData.Divider
                }
            }
        }

        return itemsList
    }

    /**
     * Rebuilds only the rows of the tapped option's property and swaps them into the current list.
     * It returns the positions the adapter should refresh. The property is matched by name, not by
     * id.
     */
    fun findSelectedPositions(
        item: ItemWithProperties,
        property: Property,
        option: Option
    ): List<Int> {
        val currentData = options.value ?: buildOptionsData(item)
        val foundProperty =
            item.properties?.firstOrNull { property.name == it.property?.name } ?: return emptyList()

        var propertyStartPosition = -1
        var propertyEndPosition = -1

        var found = false
        // The property's own row marks the start. The end is the next property row, or the row
        // just before Notes when this is the last property.
        for ((index, optionData) in currentData.withIndex()) {
            if (optionData is OptionsData.Property && optionData.property.name == foundProperty.property?.name) {
                propertyStartPosition = index
                found = true
            } else if (optionData is OptionsData.Property && found) {
                propertyEndPosition = index
                break
            } else if (optionData is OptionsData.Notes && found) {
                // For example, with Notes at 8 the end is 7, the closing Divider. The filter keeps
                // indexes >= end, so that divider survives.
                propertyEndPosition = index - 1
                break
            }
        }

        // Last property: ends before the closing divider and notes
        if (propertyEndPosition == -1) {
            propertyEndPosition = currentData.size - 2
        }
        val positionsPair = Pair(propertyStartPosition, propertyEndPosition)

        // Looked up in the list as it was before the splice.
        val selectedPosition = currentData.indexOfFirst {
            it is OptionsData.Option && it.option.id == option.id
        }

        // Drops the rows from start up to end - 1. For example, with start 1 and end 5, rows 1 to
        // 4 are removed and the rebuilt rows go in at index 1.
        val currentCopy = currentData.filterIndexed { index, _ ->
            index < positionsPair.first || index >= positionsPair.second
        }.toMutableList()
        val newData = buildPropertyOptions(foundProperty)

        currentCopy.addAll(positionsPair.first, newData)
        options.setValue(currentCopy)
        // A radio choice can change every row in the block, so all of them are refreshed except
        // the tapped one. Other kinds refresh only the property row, whose selected count changed.
        return if (property.isRadio) {
            (positionsPair.first until positionsPair.second).filter { it != selectedPosition }
        } else {
            IntRange(positionsPair.first, positionsPair.first).toList()
        }
    }

    // Navigation and data loading

    internal fun loadCart(onCartWithItems: (cartWithItems: CartWithItems) -> Unit) {
        // The callback receives the cart through the OptionsViewModelOnLoadCartWithItems wrapper.
        cartRepository.ensureCartExists(AppSettings.storeId, OptionsViewModelOnLoadCartWithItems(onCartWithItems))
    }

    internal fun loadBusinessHours(onBusinessHours: (businessHours: List<BusinessHour>) -> Unit) {
        businessHourRepository.getBusinessHours().observeValue(OptionsViewModelOnLoadBusinessHours(onBusinessHours))
    }

    fun openAddress() {
        loadCart {
            // The current schedule, if any, goes to the address screen as a string in this format;
            // otherwise null is sent.
            val scheduled = if (it.cart?.scheduledCalendar != null) {
                it.cart!!.scheduledCalendar!!.formatDate("yyyy-MM-dd HH:mm:ss")
            } else {
                null
            }
            val intent = IntentsFactory.addressIntent(deliveryApplication, scheduled, "item")
            // postValue is used because this runs inside the cart callback. The result comes back
            // through onActivityResult under 451.
            resultIntents.postValue(BaseViewModel.IntentForResult(intent, 451, null))
        }
    }

    fun openBusinessHours(activity: Context?) {
        // Tracked before the null check, so the event is sent even when nothing opens.
        trackEvent("view_open_hours")
        if (activity == null) return
        loadBusinessHours(OptionsViewModelOpenBusinessHours(activity, this))
    }

    internal fun trackEvent(eventName: String) {
        // Each event reports the id, category and price from a freshly built item. All three are
        // null when no item is set.
        val item = currentItem?.buildItem()
        analytics.trackEventWithData(
            category = "item",
            action = eventName,
            data = mapOf(
                "item_id" to item?.id,
                "item_category" to item?.categoryId,
                "item_price" to item?.numericPrice
            ) as Map<String, Any>
        )
    }

    fun addToCart() {
        // Any non-empty error map stops the save. Only Properties errors, a list of property
        // names, produce feedback on screen.
        val errors = itemWithPropertiesRepository.validateItem(currentItem)

        if (errors != null && errors.isNotEmpty()) {
            if (ItemWithPropertiesRepository.ErrorType.Properties in errors) {
                val notSelected = errors[ItemWithPropertiesRepository.ErrorType.Properties] as? List<String>
                if (notSelected != null) {
                    // Error display
                    val positions = options.value?.mapIndexedNotNull { index, optionsData ->
                        if (optionsData is OptionsData.Property && optionsData.property.name in notSelected) {
                            index
                        } else {
                            null
                        }
                    } ?: emptyList()

                    val list = options.value
                    // The error flag is set on the existing row objects.
                    list?.forEach { optionsData ->
                        if (optionsData is OptionsData.Property && optionsData.property.name in notSelected) {
                            optionsData.error = true
                        }
                    }
                    // Setting the same list again notifies observers so the changed flags are
                    // drawn.
                    options.setValue(list ?: emptyList())

                    if (positions.isNotEmpty()) {
                        trackEvent("options_not_selected")
                        notSelectedPositions.setValue(positions)
                        firstNotSelectedProperty.setValue(positions.first())
                    }
                }
            }
            return
        }

        // Runs only at the end of the store callback chain below. It never runs directly from
        // here.
        val saveToCart = {
            itemWithPropertiesRepository.addToCart(currentItem)

            trackEvent("add_to_cart")

            intentEvents.setValue(Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            })
        }

        // Loads the store and its data, then validates before saving the item
        val onValidateAddToCart = OptionsViewModelOnValidateAddToCart(this, saveToCart)
        // The callbacks are built inside out. The store result goes to
        // OptionsViewModelOnLoadStore, which holds onLoadModels, which holds onValidateAddToCart
        // and so saveToCart.
        val onLoadModels = OptionsViewModelOnLoadModelsStore(this, onValidateAddToCart)
        StoreRepository.getCurrentStore(storeRepository).observeOnce(OptionsViewModelOnLoadStore(onLoadModels))
    }

    fun setAddressAsTakeout() {
        analytics.trackEventWithData(
            category = "address",
            action = "select_takeout",
            data = mapOf("from" to "item")
        )
        analytics.trackEventWithData(
            category = "address",
            action = "done",
            data = mapOf("from" to "item")
        )
        // A takeout address is flagged with is_takeout = 1.
        val takeoutAddress = Address(is_takeout = 1)
        // addToCart runs again in the save callback, so validation and the store checks repeat
        // with the takeout address in place.
        addressRepository.saveAddressWithTimestamp(
            takeoutAddress,
            AppSettings.storeId
        ) { addToCart() }
    }
}

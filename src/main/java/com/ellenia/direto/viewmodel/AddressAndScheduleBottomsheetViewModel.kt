/*
 * A view model for a bottom sheet where the user picks a delivery or takeout address and,
 * optionally, a schedule time. Compose state fields hold the texts, icon and colors, and shared
 * flows carry one-shot events to the screen. startObservers collects the filter type, store and
 * cart for AppSettings.storeId. finish and the select methods read the selectedStore, selectedCart
 * and selectedAddress fields, while updateUiState works only from its arguments.
 */
package com.ellenia.direto.viewmodel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Store
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.extensions.formatSchedule
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AddressAndScheduleBottomsheetViewModel : BaseComposeViewModel() {

    /**
     * These start null and are internal so other code in the module can set them. Until
     * selectedAddress is set, finish always routes to selectAddress.
     */
    internal var selectedStore: Store? = null
    internal var selectedCart: Cart? = null
    internal var selectedAddress: Address? = null

    val addressRepository by lazy { AddressRepository() }
    val cartRepository by lazy { CartRepository() }
    private val storeRepository by lazy { StoreRepository() }

    val address = mutableStateOf("")

    val scheduleTime = mutableStateOf("")

    val addressTitle = mutableStateOf("")

    val modeLabel = mutableStateOf("")

    val addressAction = mutableStateOf("")

    val scheduleAction = mutableStateOf("")

    val icon = mutableStateOf(Icons.Filled.Place)

    val headerText = mutableStateOf("")

    val isStoreOpen = mutableStateOf(true)

    val selectedColor = mutableStateOf(Color.Black)

    val unselectedColor = mutableStateOf(Color.Gray)

    val selectedTextColor = mutableStateOf(Color.Black)

    val unselectedTextColor = mutableStateOf(Color.Gray)

    /**
     * These flows have no replay or buffer, so an event emitted while nothing collects is lost.
     * Because emit suspends, every emission here runs inside viewModelScope.launch.
     */
    val confirmEvents = MutableSharedFlow<Boolean>()
    val selectAddressEvents = MutableSharedFlow<Boolean>()
    val selectScheduleEvents = MutableSharedFlow<Boolean>()
    val addressSelectedEvents = MutableSharedFlow<Pair<String, String>>()

    /**
     * The checks run in order: a missing address comes first, then a missing schedule, then
     * confirmation. If selectedStore is null, the schedule check is false and the sheet confirms.
     * If only selectedCart is null, scheduledCalendar counts as missing.
     */
    fun finish() {
        if(selectedAddress == null)
            viewModelScope.launch {
                selectAddress()
            }
        else if(selectedCart?.scheduledCalendar == null && selectedStore?.isOnlyScheduledOrders == true)
            viewModelScope.launch {
                selectSchedule()
            }
        else
            viewModelScope.launch {
                confirmEvents.emit(true)
            }
    }

    /**
     * Each collector runs in its own coroutine in viewModelScope and stops when the view model is
     * cleared. Calling this twice starts duplicate collectors.
     */
    fun startObservers(){
        viewModelScope.launch {
            AddressRepository.filterType.collect(
                AddressAndScheduleBottomsheetViewModelOnBindViewClosure1x1(this@AddressAndScheduleBottomsheetViewModel)
            )
        }

        viewModelScope.launch {
            storeRepository.observeStore(AppSettings.storeId).collect(
                AddressAndScheduleBottomsheetViewModelOnBindViewClosure2x1(this@AddressAndScheduleBottomsheetViewModel)
            )
        }

        viewModelScope.launch {
            cartRepository.observeCart(AppSettings.storeId).collect(
                AddressAndScheduleBottomsheetViewModelOnBindViewClosure3x1(this@AddressAndScheduleBottomsheetViewModel)
            )
        }
    }

    fun selectAddress() {
        // For takeout, the store's coordinates are sent instead of opening the address picker. The
        // address fields are preferred, and the numeric latitude and longitude are the fallback,
        // converted with toString.
        if(selectedAddress?.isTakeout() == true){
            val latitude = selectedStore?.address?.lat ?: selectedStore?.latitude.toString()
            val longitude = selectedStore?.address?.lng ?: selectedStore?.longitude.toString()

            viewModelScope.launch {
                addressSelectedEvents.emit(Pair(latitude, longitude))
            }
        }
        else {
            viewModelScope.launch {
                selectAddressEvents.emit(true)
            }
        }
    }

    fun selectSchedule(){
        // Nothing is emitted when preorders are off or the store is unknown, so a finish that
        // lands here shows no response.
        if(selectedStore?.isPreorderAllowed == true)
            viewModelScope.launch {
                selectScheduleEvents.emit(true)
            }
    }

    // Refreshes the bottom sheet texts and icon from the given store, cart and address
    internal fun updateUiState(store: Store?, cart: Cart?, address: Address?) {
        // The header is reset on every call, and later branches may overwrite it. The address
        // prompt is assigned after the schedule prompt, so it wins when both apply.
        headerText.value = app.getString(R.string.checked).uppercase()
        isStoreOpen.value = store?.isTakeoutOpen() == true

        // The branches are checked in order. For example, a store that allows preorders and takes
        // only scheduled orders, with an unscheduled cart, gets the SELECT action and the schedule
        // header.
        scheduleAction.value = when {
            store == null || !store.isPreorderAllowed -> ""
            cart?.scheduledCalendar != null -> app.getString(R.string.change).uppercase()
            store.isOnlyScheduledOrders -> {
                headerText.value = app.getString(R.string.select_schedule_time).uppercase()
                app.getString(R.string.select).uppercase()
            }
            else -> app.getString(R.string.schedule).uppercase()
        }

        if (address?.isTakeout() == true) {
            modeLabel.value =
                if (cart?.scheduledCalendar != null) app.getString(R.string.scheduled_takeout)
                else app.getString(R.string.pick_up_now)
            addressAction.value = ""
            addressTitle.value = app.getString(R.string.takeout_address)
            icon.value = Icons.Filled.Store
            this.address.value = store?.address?.street.orEmpty()
        } else {
            modeLabel.value =
                if (cart?.scheduledCalendar != null) app.getString(R.string.scheduled_delivery)
                else app.getString(R.string.delivery_now)
            addressAction.value = when {
                address == null -> {
                    headerText.value = app.getString(R.string.select_address).uppercase()
                    app.getString(R.string.select).uppercase()
                }
                else -> app.getString(R.string.change).uppercase()
            }
            addressTitle.value = if (address == null) ""
                else app.getString(R.string.delivery_address)
            icon.value = Icons.Filled.Place
            this.address.value = address?.street ?: app.getString(R.string.delivery_address)
        }

        // This runs after modeLabel is set above, so the only-scheduled branch can clear that
        // label. A cart that already has a schedule keeps its label, because the first branch
        // matches before the only-scheduled one.
        scheduleTime.value = when {
            cart?.scheduledCalendar != null ->
                cart.scheduledCalendar?.formatSchedule(address?.isTakeout() == true, app) ?: ""

            store?.isOnlyScheduledOrders == true -> {
                modeLabel.value = ""
                if (address?.isTakeout() == true)
                    app.getString(R.string.time_takeout)
                else app.getString(R.string.time_delivery)
            }

            address?.isTakeout() == true ->
                app.getString(
                    R.string.in_x_min,
                    "${store?.takeoutTime}"
                )

            else -> {
                // Waiting times from the address's delivery fee override the store's, and 0 is the
                // last fallback. For example, with no fee and a store minimum of 30 and maximum of
                // 45, the result is TimeFrame(30, 45).
                val maxWaitingTime =
                    address?.deliveryFee?.maxWaitingTime
                        ?: store?.maxWaitingTime ?: 0

                val minWaitingTime =
                    address?.deliveryFee?.minWaitingTime
                        ?: store?.minWaitingTime ?: 0

                val time = TimeFrame(minWaitingTime, maxWaitingTime)
                app.getString(R.string.in_x, time.format())
            }
        }
    }

    /**
     * The block runs asynchronously in viewModelScope, so this returns before the filter is
     * applied.
     */
    fun filterByDelivery() {
        viewModelScope.launch(block = AddressAndScheduleBottomsheetViewModelFilterByDeliveryClosure())
    }

    fun filterByTakeout() {
        viewModelScope.launch(block = AddressAndScheduleBottomsheetViewModelFilterByTakeoutClosure())
    }
}

/*
 * Drives the menu screen's header through LiveData fields that setUpHeader fills once, from the
 * constructor's header item. Store fields are copied right away and an order-type coroutine is
 * launched. A business-hours request then runs on the Rx io scheduler, and its result arrives on
 * the main thread, where the subscriber picks an open or closed status through setStatus. The
 * promotions callout is resolved last, synchronously, from the item's callout, the login state and
 * the order history. The filter and order-type methods only emit into AddressRepository or hand
 * off to the optional MenuViewModel.
 */
package com.ellenia.direto.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.BusinessHourShift
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.model.entity.PromotionsCallout
import com.ellenia.direto.model.wrapper.BusinessHoursResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BusinessHourRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.hashtagAcai.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MenuHeaderViewModel(item: MenuData.Header, val menuViewModel: MenuViewModel?) : BaseViewModel() {

    val storeName = MutableLiveData<String>()
    val calloutBadgeCount = MutableLiveData<Int>()
    val calloutText = MutableLiveData<CharSequence?>()
    val calloutVisible = MutableLiveData<Boolean>()
    val statusColor = MutableLiveData<Int>()
    val statusText = MutableLiveData<String>()
    val storeOpen = MutableLiveData<Boolean>()
    val leadingIconRes = MutableLiveData<Int>()
    val leadingIcon = MutableLiveData<Drawable>()
    val iconTint = MutableLiveData<Int>()
    val trailingIcon = MutableLiveData<Drawable>()
    val deliveryInfo = MutableLiveData<String>()
    val addressText = MutableLiveData<String>()
    val addressTextColor = MutableLiveData<Int>()
    val orderTypeIcon = MutableLiveData<Int>()
    /**
     * Returns the very same LiveData instance as orderTypeIcon, so observers of either one see
     * every order-type icon update.
     */
    val backgroundImageRes get() = orderTypeIcon
    val loading2 = MutableLiveData<Boolean>()
    val chevronIcon = MutableLiveData<Int>()
    val storeCategory = MutableLiveData<String?>()
    val storeImageUrl = MutableLiveData<String?>()

    /**
     * Kept in step with the callout branch taken in setUpHeader, and reset to Unknown whenever no
     * callout is shown.
     */
    var calloutType: PromotionsCallout.CalloutType = PromotionsCallout.CalloutType.Unknown

    internal val cartRepository = lazy { CartRepository() }
    /**
     * Created only on first use, which happens only when AppSettings.storeEncoded is non-null.
     */
    private val businessHourRepository = lazy { BusinessHourRepository() }

    init {
        setUpHeader(item)
    }

    fun changeOrderType() {
        // Inside apply the nearer receiver is menuViewModel, so the closure runs in that view
        // model's scope; with a null menuViewModel nothing happens.
        menuViewModel?.apply { viewModelScope.launch(block = MenuViewModelChangeOrderTypeClosure(this)) }
    }

    /**
     * Picks green for open and red otherwise. Both setters need the main thread, which
     * observeOn(mainThread) provides on the business-hours path.
     */
    fun setStatus(isOpen: Boolean, text: String) {
        statusText.value = text
        statusColor.value = ContextCompat.getColor(
            deliveryApplication,
            if (isOpen) R.color.green else R.color.red
        )
    }

    fun onFilterByDelivery() {
        // emit is a suspending call on the shared filterType flow, hence the coroutine; every
        // collector of AddressRepository.filterType receives the new filter.
        viewModelScope.launch { AddressRepository.filterType.emit(ItemFilter.FilterType.Delivery) }
    }

    fun onFilterByTakeout() {
        viewModelScope.launch { AddressRepository.filterType.emit(ItemFilter.FilterType.Takeout) }
    }

    fun setUpHeader(item: MenuData.Header) {
        val store = item.store

        storeName.value = store.storeName
        storeCategory.value = store.logoPhoto
        storeImageUrl.value = store.coverPhoto
        // Seeds the open flag from takeout availability only; the status text and color come
        // later, from the business-hours response.
        storeOpen.value = store.isTakeoutOpen()

        viewModelScope.launch(block = MenuHeaderViewModelSetUpOrderTypeClosure(this, store))

        val businessHourSubscriber = object : OnNextSubscriber<BusinessHoursResponse>() {
            override fun onNext(t: BusinessHoursResponse) {
                // A null list leaves the status text and color unset.
                val businessHours: List<BusinessHour>? = t.data?.business_hours

                if (businessHours != null) {
                    val calendar = Calendar.getInstance()
                    val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
                    // Times are compared as strings, which orders them correctly only while
                    // shift.start uses the same zero-padded HH:mm:ss layout, e.g. "09:05:00" <
                    // "14:30:00".
                    val date = SimpleDateFormat("HH:mm:ss", Locale.US).format(calendar.time)
                    var found = false
                    var nextShift: BusinessHourShift? = null

                    for (businessHourDay: BusinessHour in businessHours) {

                        for (shift: BusinessHourShift in businessHourDay.shifts) {

                            // TODO descobrir porque está podendo ser nulo
                            if (businessHourDay.dayOfWeek != null && weekDay == businessHourDay.dayOfWeek) {

                                // Tracks the earliest of today's shifts that start after now: at
                                // 14:30:00, with starts of 11:00:00 and 18:00:00, only 18:00:00
                                // qualifies and becomes nextShift. A null start compares as an
                                // empty string, and every time sorts after that, so such shifts
                                // are skipped.
                                if (date.compareTo(shift.start ?: "", ignoreCase = true) < 0)
                                    if (nextShift != null) {
                                        // A null start falls back to 0, which is not below zero,
                                        // so that shift never replaces the current candidate.
                                        if ((shift.start?.compareTo(nextShift.start ?: "", ignoreCase = true) ?: 0) < 0)
                                            nextShift = shift
                                    } else
                                        nextShift = shift
                            }

                            // The first shift on any listed day whose day isOpen and which
                            // isAvailable decides the status. found stops later shifts from
                            // overriding it, while the loops keep scanning for nextShift.
                            if (businessHourDay.isOpen && !found && shift.isAvailable) {
                                found = true
                                if (store.isDeliveryOpen() && (store.isOrderable() || store.isOnlyScheduledOrders))
                                    setStatus(
                                        true,
                                        deliveryApplication.getString(R.string.open_until, shift.endPretty)
                                    )
                                else
                                    setStatus(false, deliveryApplication.getString(R.string.store_unavailable_now))
                            }
                        }
                    }

                    // With no open shift, a delivery-open, scheduled-only store still shows as
                    // accepting orders; otherwise the status shows today's next start, or else
                    // unavailable.
                    if (!found) {
                        if (store.isDeliveryOpen() && store.isOnlyScheduledOrders)
                            setStatus(true, deliveryApplication.getString(R.string.accepting_scheduled_orders))
                        else if (nextShift != null)
                            setStatus(false, deliveryApplication.getString(R.string.opens_at, nextShift.start))
                        else
                            setStatus(false, deliveryApplication.getString(R.string.store_unavailable_now))
                    }
                }
            }
        }

        // Without a stored store code no request is made, and the status stays unset.
        AppSettings.storeEncoded?.let { storeEncoded ->
            businessHourRepository.value.webservices.businessHours(AppSettings.brandEncoded, storeEncoded)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessHourSubscriber)
        }

        val promotionsCallout: PromotionsCallout? = item.callout
        val hasOrdered = item.userHasMadeOrder

        // The member-get-member text depends on login and ordering. A logged-in user whose
        // userHasMadeOrder is true sees the callout's own text, and a null or false flag shows a
        // prompt to place a first order. A logged-out user is prompted to log in.
        if (promotionsCallout != null && promotionsCallout.calloutType == PromotionsCallout.CalloutType.MemberGetMember) {
            calloutType = promotionsCallout.calloutType
            if (UserRepository.isLogged) {
                if (hasOrdered == true) {
                    calloutText.value = promotionsCallout.formattedText
                } else {
                    calloutText.value = deliveryApplication.getString(R.string.member_get_member_no_order)
                }
            } else {
                calloutText.value = deliveryApplication.getString(R.string.member_get_member_login)
            }
            calloutBadgeCount.value = promotionsCallout.iconRes
            calloutVisible.value = true
        } else if (promotionsCallout != null && promotionsCallout.calloutType != PromotionsCallout.CalloutType.Unknown) {
            calloutType = promotionsCallout.calloutType
            calloutText.value = promotionsCallout.formattedText
            calloutBadgeCount.value = promotionsCallout.iconRes
            calloutVisible.value = true
        } else {
            calloutType = PromotionsCallout.CalloutType.Unknown
            calloutVisible.value = false
        }
    }
}

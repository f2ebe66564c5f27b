/*
 * Loads one order for display and turns it into adapter items, plus visibility flags for the
 * progress, content, error, back and repeat-order views. onLoadExtras switches the global store to
 * the one passed in and fetches that store's support contact channels. It hands them to closures
 * built with the order, its id and this view model. fetchAndShowCompleteOrder reloads an order by
 * id and ends in bindOrder or showOrderError in the companion. onCleanup writes back the store
 * that was active before, so onLoadExtras must run first.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.text.UiHelpers

import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.ContactChannelsResponse
import com.ellenia.direto.model.wrapper.OrderWrapper
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.CommonAdapterItem
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.hashtagAcai.R

import rx.Observable

class OrderViewModel : BaseViewModel() {

    @JvmField val repeatOrderVisibility = MutableLiveData<Int>()
    @JvmField val backButtonVisibility = MutableLiveData<Int>()
    @JvmField val progressVisibility = MutableLiveData<Int>()
    @JvmField val contentVisibility = MutableLiveData<Int>()
    @JvmField val errorVisibility = MutableLiveData<Int>()
    val toolbarHeight = MutableLiveData<Int>()
    @JvmField val recyclerViewHeightPostValue = MutableLiveData<Int>()
    val items = MediatorLiveData<List<CommonAdapterItem>>()
    var loyaltyProgramLive = MutableLiveData<LoyaltyProgram>()
    var orderLive = MutableLiveData<CompleteOrder>()
    /**
     * Set by bindOrder from canBeRepeated, and it gates the repeat-order button.
     */
    var orderCompleted = false
    /**
     * minimumValue, maximumValue and address are only read here, by bindOrder, when it builds the
     * status item.
     */
    var minimumValue: Double? = null
    var maximumValue: Double? = null
    var address: Address? = null
    var loyaltyProgram: LoyaltyProgram? = null
    var contactChannels: List<ContactChannel>? = null
    var showRepeatOrder = false
    var showBack = false
    var statusType: BasicOrder.StatusType? = null

    val orderRepository by lazy { OrderRepository() }

    final val storeRepository by lazy { StoreRepository() }

    final val cartRepository by lazy { CartRepository() }

    final val promotionsRepository by lazy { PromotionsRepository() }

    /**
     * Holds the store that was active before onLoadExtras replaced it, and onCleanup writes it
     * back.
     */
    var storeToken: String? = null

    override fun onLoadExtras(activity: Activity, savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, so orderId is null only when there is no
        // bundle.
        val orderId = savedInstanceState?.getLong("order_id")
        val order = savedInstanceState?.getSerializable("order") as? CompleteOrder
        val storeToken = savedInstanceState?.getString("store_encoded")
        showBack = savedInstanceState?.getBoolean("show_back") ?: false
        showRepeatOrder = savedInstanceState?.getBoolean("show_repeat_order") ?: false
        // Remember the current store so it can be restored on cleanup
        this.storeToken = AppSettings.storeEncoded
        // Without a store extra, the current store stays in place.
        AppSettings.storeEncoded = storeToken ?: this.storeToken

        val loadOrderCallback = OrderViewModelOnLoadExtrasClosure(order, this, orderId)
        val loadModelsCallback = OrderViewModelOnLoadModelsClosure(this, loadOrderCallback)

        // With no store set, nothing is requested and no callback runs. A failed contact-channel
        // request still continues with null channels, so the order loads without a contact
        // section.
        AppSettings.storeEncoded?.let { storeEncoded ->
            val channelsObserver = deliveryApplication.webservices.contactChannels(AppSettings.brandEncoded, storeEncoded, "support")

            (UiHelpers.applySchedulers(channelsObserver, channelsObserver) as Observable<ContactChannelsResponse>)
                    .subscribe({ loadModelsCallback(it.data?.contactChannels) }, { loadModelsCallback(null) })
        }
    }

    fun fetchAndShowCompleteOrder(orderId: Long) {
        val repository = orderRepository
        // A missing order in a successful response is handled the same as a failed request.
        val callback = { order: CompleteOrder? ->
            order?.let { bindOrder(this, it) } ?: showOrderError(this)
        }
        // No request is made when no store is set.
        AppSettings.storeEncoded?.let { storeEncoded ->
            val orderObserver = deliveryApplication.webservices.orderById(AppSettings.brandEncoded, storeEncoded, orderId.toString())

            (UiHelpers.applySchedulers(orderObserver, orderObserver) as Observable<BaseResponse<OrderWrapper>>)
                    .subscribe({ callback(it.data?.completeOrder) }, { callback(null) })
        }
    }

    // Reloads the order, so the adapter rebinds its status view model
    fun updateOrderStatusViewModel() {
        // Does nothing until an order with an id has been bound.
        orderLive.value?.id?.let { fetchAndShowCompleteOrder(it) }
    }

    fun repeatOrder() {
        // Passes the currently bound order, which is null before any bind.
        cartRepository.fillFromOrder(orderLive.value, OrderViewModelOnRepeatOrderClosure(this))
    }

    override fun onCleanup() {
        // Writes back null if no store was active when the screen opened.
        AppSettings.storeEncoded = storeToken
    }

    companion object {

        // Builds the list items for a loaded order and switches the screen to the content state
        fun bindOrder(viewModel: OrderViewModel, completeOrder: CompleteOrder) {
            viewModel.orderLive.postValue(completeOrder)
            viewModel.orderCompleted = completeOrder.canBeRepeated == true

            val items = viewModel.items
            // The first available loyalty reward's label takes precedence over the order's coupon
            // name.
            val couponName: String = completeOrder.loyaltyProgram?.availableRewards?.firstOrNull()?.benefitValueString ?: completeOrder.couponName

            // Takes the address's isTakeout() result and treats a missing address as true.
            val isInDeliveryZone: Boolean = completeOrder.address?.isTakeout() ?: true
            val isOnlinePayment: Boolean = completeOrder.isOnlinePayment == true
            // Items go in a fixed order: status, item title, id, order lines, footer, payment,
            // then the optional contact and promotion sections.
            val newItems = ArrayList<CommonAdapterItem>()
            newItems.add(OrderData.OrderStatus(
                    completeOrder.statusType,
                    completeOrder.statusReason,
                    viewModel.address,
                    completeOrder.address,
                    viewModel.maximumValue,
                    viewModel.minimumValue,
                    completeOrder.address?.deliveryFee?.formattedPrice,
                    completeOrder.isScheduled,
                    isOnlinePayment,
                    isInDeliveryZone,
                    completeOrder.trackingUrl,
                    completeOrder.isPixPayment()
            ))
            newItems.add(OrderData.OrderTitle(viewModel.deliveryApplication.getString(R.string.item_title)))
            newItems.add(OrderData.OrderId(completeOrder.id))

            completeOrder.items?.map { OrderData.OrderItem(it) }?.let { newItems.addAll(it) }
            // The footer total is split times installmentValue when split is above 1 and
            // installmentValue is set, e.g. 3 × 25.0 = 75.0. A null split, a split of 1, or no
            // installment value falls back to totalPrice.
            newItems.add(OrderData.OrderFooter(
                    completeOrder.id,
                    completeOrder.subtotal,
                    completeOrder.discount,
                    completeOrder.deliveryFee,
                    completeOrder.split.takeIf { (it
                        ?: 1) > 1 }?.let { it * (completeOrder.installmentValue ?: return@let null) }
                            ?: completeOrder.totalPrice,
                    completeOrder.notes,
                    completeOrder.takeout,
                    (completeOrder.splitRate ?: 0.0) > 0.0,
                    couponName
            ))

            newItems.add(OrderData.OrderPaymentMethod(
                    isInDeliveryZone, isOnlinePayment,
                    completeOrder.paymentName ?: "",
                    completeOrder.paymentMethodIndex ?: 0,
                    completeOrder.split,
                    completeOrder.splitRate,
                    completeOrder.installmentValue,
                    completeOrder.cardLastNumbers
            ))

            // The contact section is added only for a non-empty channel list.
            viewModel.contactChannels?.takeIf { it.isNotEmpty() }?.let {
                newItems.add(OrderData.OrderTitle(viewModel.deliveryApplication.getString(R.string.contact_channels_title)))
                newItems.add(OrderData.OrderContactChannels(viewModel.contactChannels))
            }
            viewModel.loyaltyProgram?.let {
                newItems.add(OrderData.OrderTitle(viewModel.deliveryApplication.getString(R.string.promotions_title)))
                newItems.add(PromotionData.LoyaltyProgramData(it, false, completeOrder.toOrder()))


                // A null disablePeriodSixHours counts as not disabled, so the six-hour item is
                // added.
                if (it.disablePeriodSixHours != true)
                    newItems.add(OrderData.OrderPromotionPeriodSixHours())
            }


            // setValue must run on the main thread and updates at once, unlike the postValue calls
            // below, which are delivered later.
            items.setValue(newItems)

            if (viewModel.showBack) {
                viewModel.backButtonVisibility.postValue(View.VISIBLE)
                // The toolbar grows to 78dp when either the back button or the repeat button is
                // shown.
                viewModel.toolbarHeight.postValue(78.dpToPx())
            }

            // The repeat button needs both the caller's show_repeat_order flag and an order that
            // can be repeated.
            if (viewModel.showRepeatOrder && viewModel.orderCompleted) {
                viewModel.repeatOrderVisibility.postValue(View.VISIBLE)
                viewModel.toolbarHeight.postValue(78.dpToPx())
            }

            viewModel.progressVisibility.setValue(View.GONE)
            viewModel.errorVisibility.setValue(View.GONE)
            viewModel.contentVisibility.setValue(View.VISIBLE)
        }

        fun showOrderError(viewModel: OrderViewModel) {
            // Hides the back and repeat buttons and collapses the toolbar to 0 before showing the
            // error view.
            viewModel.backButtonVisibility.postValue(View.GONE)
            viewModel.toolbarHeight.postValue(0)
            viewModel.repeatOrderVisibility.postValue(View.GONE)
            viewModel.toolbarHeight.postValue(0)
            viewModel.progressVisibility.setValue(View.GONE)
            viewModel.errorVisibility.setValue(View.VISIBLE)
            viewModel.contentVisibility.setValue(View.GONE)
        }
    }

}

/*
 * Loads one order and turns it into the rows and visibility flags of an order detail screen.
 * onActivityCreated restores the order, its id and the store from the saved bundle, then chains
 * contact channels, promotions and the store lookup before it binds the order. The store-level
 * data that bindOrder reads (address, contactChannels, loyaltyProgram and the two coordinate
 * fields) is fetched first, so the rows are built only after it is in place. If the bundle holds
 * no order, the order is fetched by id and the stored order is observed through items. The encoded
 * store in AppSettings is swapped for the screen's store while it is shown, and onCleanup puts the
 * earlier value back.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.CommonAdapterItem
import com.ellenia.direto.viewmodel.data.OrderData.OrderContactChannels
import com.ellenia.direto.viewmodel.data.OrderData.OrderFooter
import com.ellenia.direto.viewmodel.data.OrderData.OrderId
import com.ellenia.direto.viewmodel.data.OrderData.OrderItem
import com.ellenia.direto.viewmodel.data.OrderData.OrderPaymentMethod
import com.ellenia.direto.viewmodel.data.OrderData.OrderPromotionPeriodSixHours
import com.ellenia.direto.viewmodel.data.OrderData.OrderStatus
import com.ellenia.direto.viewmodel.data.OrderData.OrderTitle
import com.ellenia.direto.viewmodel.data.PromotionData.LoyaltyProgramData
import com.ellenia.hashtagAcai.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Builds its state in the callbacks of onActivityCreated and exposes it through LiveData.
 */
class OrderViewModel : BaseViewModel() {

    /**
     * These two flags come from the bundle; each button is shown only when its flag is set.
     */
    private var showRepeatOrder: Boolean = false
    private var showBack: Boolean = false
    private var orderCompleted: Boolean = false

    /**
     * Set only when the store does not hide its address, so they stay null otherwise.
     */
    private var minimumValue: Double? = null
    private var maximumValue: Double? = null

    var address: Address? = null

    var loyaltyProgram: LoyaltyProgram? = null
    var contactChannels: List<ContactChannel>? = null

    private var storeToken: String? = null
    private var statusType: BasicOrder.StatusType? = null

    val repeatOrderVisibility = MutableLiveData<Int>()
    val backButtonVisibility = MutableLiveData<Int>()
    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val errorVisibility = MutableLiveData<Int>()
    val toolbarHeight = MutableLiveData<Int>()

    /**
     * Holds the adapter rows. It also gains a source that observes the stored order when the order
     * is loaded by id.
     */
    val items = MediatorLiveData<List<CommonAdapterItem>>()
    val loyaltyProgramLive = MutableLiveData<LoyaltyProgram?>()
    val orderLive = MutableLiveData<CompleteOrder?>()

    /**
     * Each repository is created lazily, on first use.
     */
    private val orderRepository by lazy { OrderRepository() }
    private val storeRepository by lazy { StoreRepository() }
    private val cartRepository by lazy { CartRepository() }
    private val promotionsRepository by lazy { PromotionsRepository() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val order = savedInstanceState?.getParcelable<CompleteOrder>("order")
        // Bundle.getLong returns 0 when the key is absent, so a missing id shows up as 0L, which
        // the check below rejects.
        val orderId = savedInstanceState?.getLong("order_id")
        val storeEncoded = savedInstanceState?.getString("store_encoded")

        showBack = savedInstanceState?.getBoolean("show_back") ?: false
        showRepeatOrder = savedInstanceState?.getBoolean("show_repeat_order") ?: false
        // Keeps the current encoded store so that onCleanup can restore it. When the bundle has no
        // store, the current value is written back unchanged.
        storeToken = AppSettings.getStoreEncoded()
        AppSettings.setStoreEncoded(storeEncoded ?: storeToken)

        val onLoadExtras: () -> Unit = {
            when {
                // An order passed in the bundle is bound directly, with no request for it.
                order != null -> bindOrder(this, order)

                (orderId ?: 0L) > 0L && UserRepository.isLoggedIn() -> {
                    // Needs both a positive id and a logged-in user. Otherwise the else branch
                    // shows the error state.
                    fetchOrder(requireNotNull(orderId))

                    items.addSource(orderRepository.findOrderById(requireNotNull(orderId)), BasicOrderStatusObserver(this, requireNotNull(orderId)))
                }

                else -> showOrderError(this)
            }
        }

        // Runs the steps in order: contact channels, then promotions, then the store. onLoadExtras
        // runs last, so bindOrder sees the fetched values.
        val onLoadModels: (List<ContactChannel>?) -> Unit = { channels ->
            contactChannels = channels

            promotionsRepository.requestPromotions {
                loyaltyProgram = it?.loyalty

                viewModelScope.launch {
                    // Takes only the first value emitted for the store id. A null store, or one
                    // with hideAddress true or null, leaves the address fields unset.
                    val store = storeRepository.observeStore(AppSettings.getStoreId()).first()
                    if (store?.hideAddress == false) {
                        address = store.address
                        maximumValue = store.latitude
                        minimumValue = store.longitude
                    }

                    onLoadExtras()
                }
            }
        }

        // A failed request goes on without contact channels
        application.webservices.contactChannels(AppSettings.getBrandEncoded(), AppSettings.getStoreEncoded() ?: return, "support")
                .main()
                .subscribe({ onLoadModels(it.contactChannels) }, { onLoadModels(null) })
    }

    /**
     * Binds the order that the repository returns to its callback. A null result shows the error
     * state instead.
     */
    fun fetchOrder(orderId: Long) {
        val onLoadModel: (CompleteOrder?) -> Unit = { order ->
            if (order != null) {
                bindOrder(this, order)
            } else {
                showOrderError(this)
            }
        }

        orderRepository.orderById(orderId, onLoadModel)
    }

    /**
     * Copies the displayed order into the cart. The callback then records the event, flags the
     * store screen to scroll to the cart and emits an Intent through intentEvents.
     */
    fun repeatOrder() {
        cartRepository.fillFromOrder(orderLive.value) {
            analytics().track("orders", "repeat_order")

            StoreParentFragment.pendingCartScroll = true
            intentEvents.value = Intent()
        }
    }

    /**
     * Puts back the encoded store saved in onActivityCreated.
     */
    override fun onCleanup() {
        AppSettings.setStoreEncoded(storeToken)
    }

    companion object {

        private fun bindOrder(model: OrderViewModel, order: CompleteOrder) {
            model.orderLive.value = order
            // Null canBeRepeated counts as false, so the repeat button stays hidden.
            model.orderCompleted = order.canBeRepeated == true

            // The first available loyalty reward's benefit value wins. The coupon name is used
            // only when there is no reward value.
            val discount = order.loyaltyProgram?.availableRewards?.firstOrNull()?.benefitValue
                    ?: order.couponName

            // The rows are built in a fixed order: status, item title, id, one row per item,
            // footer, payment method, then the optional contact and promotion sections.
            model.items.postValue(ArrayList<CommonAdapterItem>().apply {
                add(OrderStatus(order.statusType,
                        order.statusReason,
                        model.address,
                        order.address,
                        model.maximumValue,
                        model.minimumValue,
                        order.address?.deliveryFee?.formattedValue,
                        order.isScheduled,
                        order.isOnlinePayment ?: false,
                        order.address?.isComplete ?: true,
                        order.trackingUrl,
                        order.isPixPayment))
                add(OrderTitle(model.application.getString(R.string.item_title)))
                add(OrderId(order.id))

                order.items?.map { OrderItem(it) }
                        ?.let { addAll(it) }

                // The total is split times installmentValue when split is above 1 and an
                // installment value exists. For example, 3 × 12.5 gives 37.5. Otherwise, including
                // split 1 or null, calculatedTotal is used. The flag after notes is true only when
                // splitRate is above zero, and null counts as zero.
                add(OrderFooter(
                        order.id,
                        order.subtotal,
                        order.discount,
                        order.deliveryFee,
                        order.split?.takeIf { it > 1 }?.let { split -> order.installmentValue?.let { split * it } }
                                ?: order.calculatedTotal,
                        order.notes,
                        order.takeout,
                        (order.splitRate ?: 0.0) > 0.0,
                        discount
                ))

                add(OrderPaymentMethod(
                        order.address?.isComplete ?: true,
                        order.isOnlinePayment ?: false,
                        order.paymentName ?: "",
                        order.paymentMethodIndex,
                        order.split,
                        order.splitRate,
                        order.installmentValue,
                        order.cardLastNumbers
                ))

                // The contact section, with its title, is added only when the channel list is
                // non-null and non-empty.
                model.contactChannels
                        ?.takeUnless { it.isEmpty() }
                        ?.let {
                            add(OrderTitle(model.application.getString(R.string.contact_channels_title)))
                            add(OrderContactChannels(model.contactChannels))
                        }

                model.loyaltyProgram?.let {
                    add(OrderTitle(model.application.getString(R.string.promotions_title)))
                    add(LoyaltyProgramData(it, false, order.toOrder()))

                    // A null disablePeriodSixHours still adds the six-hour row; only an explicit
                    // true leaves it out.
                    if (it.disablePeriodSixHours != true) {
                        add(OrderPromotionPeriodSixHours())
                    }
                }
            })

            // Either visible button sets the toolbar to 78 dp. If neither is shown, the toolbar
            // values are left as they were.
            if (model.showBack) {
                model.backButtonVisibility.value = View.VISIBLE
                model.toolbarHeight.value = 78.dpToPx()
            }

            if (model.showRepeatOrder && model.orderCompleted) {
                model.repeatOrderVisibility.value = View.VISIBLE
                model.toolbarHeight.value = 78.dpToPx()
            }

            // Hides the progress and error views and shows the content.
            model.progressVisibility.postValue(View.GONE)
            model.errorVisibility.postValue(View.GONE)
            model.contentVisibility.postValue(View.VISIBLE)
        }

        /**
         * Hides both buttons, collapses the toolbar to 0 and shows only the error view.
         */
        private fun showOrderError(model: OrderViewModel) {
            model.backButtonVisibility.value = View.GONE
            model.toolbarHeight.value = 0

            model.repeatOrderVisibility.value = View.GONE
            model.toolbarHeight.value = 0

            model.progressVisibility.postValue(View.GONE)
            model.errorVisibility.postValue(View.VISIBLE)
            model.contentVisibility.postValue(View.GONE)
        }
    }
}

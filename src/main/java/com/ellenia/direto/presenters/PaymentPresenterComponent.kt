/*
 * Drives the payment step of checkout for the current store. Most operations run inside
 * whenModelsAreLoaded, which reloads the store, its split-payment settings and the logged user
 * into shared mutable fields before its action can run. finishOrder builds an order map from the
 * totals and submits it. handleSubmitResponse then either records the order and clears the cart
 * and invoices, or sends the failure code to a dialog callback. isPixPayment is set by finishOrder
 * and read by handleSubmitResponse, so the submit must go through finishOrder first.
 */
package com.ellenia.direto.presenters

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.interfaces.CheckoutDialogMakerInterface
import com.ellenia.direto.model.CartDetails
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ExtraPaymentData
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.AppSettings
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PaymentPresenterComponent(
    internal val scope: CoroutineScope,
) {
    /**
     * These two repositories are internal so closure classes in this package can reach them; like
     * the others, each is built lazily on first access.
     */
    internal val addressRepository: AddressRepository by lazy { AddressRepository() }
    internal val cartRepository: CartRepository by lazy { CartRepository() }
    private val invoiceRepository: InvoiceRepository by lazy { InvoiceRepository() }
    private val orderRepository: OrderRepository by lazy { OrderRepository() }
    private val storeRepository: StoreRepository by lazy { StoreRepository() }
    private val userRepository by lazy { UserRepository() }
    private val analytics: Analytics by lazy { Analytics() }

    /**
     * Shared state that stays null until the first store lookup completes; address is also
     * replaced by updateDeliveryFee.
     */
    var store: Store? = null
    var address: Address? = null
    var cartWithItems: CartWithItems? = null

    var orderTotal = 0.0
    var orderSubtotal = 0.0
    var baseAmount = 0.0 // amount to apply split percentage on
    var deliveryFee = 0.0
    var discount = 0.0

    /**
     * Refilled from store settings on each whenModelsAreLoaded run. splitPercent falls back to 0.0
     * when discountForCashPayment is absent.
     */
    var splitPercent = 0.0
    var splittingEnabled = false
    var splittingInstallments = 0
    /**
     * Set by finishOrder and read by handleSubmitResponse to tag the saved order as pix.
     */
    var isPixPayment = false
    var selectedCard: com.ellenia.direto.model.Card? = null

    val orderTotalsLiveData = MutableLiveData<Map<String, Double>>()
    /**
     * Logged-user LiveData, fetched once lazily and reused; each whenModelsAreLoaded run attaches
     * a one-shot observer to it.
     */
    private val userLiveData by lazy { userRepository.getLoggedUser() }

    fun finishOrder(
        paymentOrder: PaymentOrder,
        errorAction: (throwable: Throwable?) -> Unit,
        successAction: (submitOrderResponse: SubmitOrderResponse) -> Unit,
    ) = whenModelsAreLoaded {
        // If we're splitting payments, subtract the split value from the total
        // and add it to the discount
        var newOrderTotal = orderTotal
        var newDiscount = discount

        // Only payment method id 8 gets the split reduction. Example: splitPercent 10 and
        // baseAmount 50 give splitValue 5, so a total of 100 becomes 95 and a discount of 3
        // becomes 8. The stored orderTotal and discount fields stay unchanged.
        if (paymentOrder.paymentMethodId == 8L) {
            val splitValue = splitPercent * baseAmount / 100.0
            newOrderTotal -= splitValue
            newDiscount += splitValue
        }

        isPixPayment = paymentOrder.isPix
        // Without a store id, or if the order map emits null, no request is sent and neither
        // callback fires.
        store?.id?.let { storeId ->
            cartRepository.getOrderMap(
                storeId,
                newOrderTotal,
                newDiscount,
                deliveryFee,
                paymentOrder
            ).observeValue { orderMap ->
                orderMap?.let {
                    orderRepository.finishOrder(
                        it,
                        PaymentPresenterComponentFinishOrderClosure1x1x1x1(errorAction, successAction)
                    )
                }
            }
        }
    }

    fun selectPaymentMethod(card: com.ellenia.direto.model.Card) {
        selectedCard = card
    }

    fun getCartDetails(action: (cartDetails: CartDetails) -> Unit) {
        whenModelsAreLoaded(PaymentPresenterComponentGetCartDetailsClosure(action, this))
    }

    fun sendCheckoutEvent(paymentMethod: String, params: Map<String, Any?>) =
        whenModelsAreLoaded {
            // params is added after the base fields, so a key in params overrides the same base
            // key. order_amount is the cart's item count, or null without a cart. Null values are
            // then filtered out, which makes the contents match the non-null cast.
            @Suppress("UNCHECKED_CAST")
            analytics.trackEventWithData(
                "checkout",
                paymentMethod,
                mapOf(
                    "order_total" to orderTotal,
                    "order_subtotal" to orderSubtotal,
                    "order_discount" to discount,
                    "order_delivery_fee" to deliveryFee,
                    "order_amount" to cartWithItems?.items?.size
                ).plus(params).filterValues { it != null } as Map<String, Any>
            )
        }

    fun updateDeliveryFee(onUpdated: () -> Unit) {
        whenModelsAreLoaded {
            // Nothing is saved unless both a store id and an address are loaded, and onUpdated is
            // then never called.
            val storeId = store?.id
            val currentAddress = address

            if (storeId == null || currentAddress == null) {
                return@whenModelsAreLoaded
            }

            // The cart's scheduled date is formatted and sent with the address; it is null when
            // the cart or its schedule is missing.
            addressRepository.saveAddressWithScheduling(
                currentAddress,
                storeId,
                cartWithItems?.cart?.scheduledCalendar?.formatDate()
            ) { updatedAddress ->
                address = updatedAddress
                // whenModelsAreLoaded only launches a coroutine, so onUpdated can be invoked
                // before that reload and the updater's work finish.
                whenModelsAreLoaded(OrderDetailsUpdater(this))
                onUpdated.invoke()
            }
        }
    }

    // Loads the current store and the logged user before running the action
    fun whenModelsAreLoaded(action: () -> Unit) = scope.launch {
            // Takes just the first emission for AppSettings.storeId. If it is null, nothing is
            // updated and action does not run. The trailing run discards the launched Job, so
            // callers get Unit and cannot await or cancel it.
            storeRepository.observeStore(AppSettings.storeId).first()?.let {
                store = it
                splitPercent = it.settings.discountForCashPayment ?: 0.0
                splittingEnabled = it.splittingConfig?.acceptSplitPayment == true
                // Example: splitting accepted with no configured maximum gives 1 installment;
                // splitting turned off gives 0 regardless of the config.
                splittingInstallments = if (splittingEnabled) it.splittingConfig?.maxNumberOfInstallments ?: 1 else 0

                // The closure receives the freshly loaded store and the action; whether and when
                // action runs is decided there.
                userLiveData.observeOnce(
                    PaymentPresenterComponentWhenModelsAreLoadedClosure1x1x1(this@PaymentPresenterComponent, it, action)
                )
            }
    }.run { }

    fun handleSubmitResponse(
        dialogInterface: CheckoutDialogMakerInterface,
        submitResponse: SubmitOrderResponse,
    ) {
        // On success, the order is saved locally with the component's current orderTotal and pix
        // flag. Its creation date comes from the device clock at this moment.
        if (submitResponse.statusType == BaseResponseOld.Status.Success) {
            val storeId = AppSettings.storeId
            val scheduledCalendar = cartWithItems?.cart?.scheduledCalendar

            orderRepository.save(
                Order(
                    submitResponse.data?.order?.id,
                    submitResponse.data?.order?.status,
                    storesId = storeId,
                    totalNumeric = orderTotal,
                    created = Calendar.getInstance().formatDate(),
                    scheduledDate = scheduledCalendar?.formatDate(),
                    paymentData = if (isPixPayment) ExtraPaymentData("pix", null) else null
                )
            )

            // The cart reset and invoice deletion wait on a fresh model load, so they may finish
            // after onTimeRemaining has been called. The store id falls back to 0 when none is
            // loaded.
            whenModelsAreLoaded {
                runAsync({ cartRepository.resetCart(store?.id ?: 0L, clearAddress = false, clearRewards = true) })
                InvoiceRepository.deleteAll(invoiceRepository)
            }

            // A missing order id is reported as 0.
            dialogInterface.onTimeRemaining(submitResponse.data?.order?.id ?: 0)
        } else {
            // Failures are routed by code. Both incomplete-info codes open the missing-fields
            // dialog with a copy of the server's field list, which is empty when absent.
            when (submitResponse.code) {
                SubmitOrderResponse.INCOMPLETE_USER_INFO, SubmitOrderResponse.INCOMPLETE_USER_INFO_PIX -> {
                    dialogInterface.onMissingFields(
                        ArrayList(submitResponse.data?.fields ?: arrayListOf()),
                    )
                }
                // Only the HTML-rendered message is passed here, with no title.
                SubmitOrderResponse.UNAVAIBLE_ITEMS -> {
                    dialogInterface.onOrderNotFinished(
                        mapOf(
                            "description" to submitResponse.message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                        )
                    )
                }
                SubmitOrderResponse.DELIVERY_FEE_HAS_CHANGED -> {
                    // The description prefers prettyMessage, then description, then message
                    // rendered from HTML in legacy mode. If all are null, the description is null.
                    dialogInterface.onDeliveryFeeChanged(
                        mapOf(
                            "title" to submitResponse.title,
                            "description" to (submitResponse.prettyMessage
                                ?: submitResponse.description
                                ?: submitResponse.message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) })
                        )
                    )
                }
                else -> {
                    // Unrecognised codes use the same title and description fallback as a fee
                    // change, but go to onOrderNotFinished.
                    dialogInterface.onOrderNotFinished(
                        mapOf(
                            "title" to submitResponse.title,
                            "description" to (submitResponse.prettyMessage
                                ?: submitResponse.description
                                ?: submitResponse.message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) })
                        )
                    )
                }
            }
        }
    }
}

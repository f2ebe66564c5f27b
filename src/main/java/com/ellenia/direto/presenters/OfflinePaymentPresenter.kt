/*
 * Drives a pay-on-delivery checkout screen. On creation it starts three collectors in the
 * lifecycle scope for the store, address and cart of AppSettings.storeId; loadPaymentMethods then
 * fetches payment methods over Rx, and onGotResponse sorts them and pushes them to the view.
 * Choices accumulate in checkoutData, which finishOrder hands to storeHolder with error and
 * response callbacks, and the CheckoutDialogMakerInterface callbacks turn each checkout outcome
 * into a view action. The Rx subscription is cancelled in onDestroy.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.text.UiHelpers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.interfaces.CheckoutDialogMakerInterface
import com.ellenia.direto.model.PaymentMethod
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.launch
import rx.Subscription

/** Presenter of the pay-on-delivery screen: loads the store's offline payment methods and finishes the order. */
class OfflinePaymentPresenter : SimplePresenter<OfflinePaymentFragment>(), CheckoutDialogMakerInterface {
    private val storeRepository: StoreRepository by lazy(OfflinePaymentPresenterStoreRepository)
    val addressRepository: AddressRepository by lazy { AddressRepository() }
    private val cartRepository: CartRepository by lazy { CartRepository() }
    /**
     * Created on first use with the presenter's lifecycleScope, so its coroutines end with that
     * lifecycle.
     */
    val storeHolder: PaymentPresenterComponent by lazy { PaymentPresenterComponent(lifecycleScope) }

    /**
     * Holds the choices finishOrder submits: the selected payment method id and any required
     * change.
     */
    val checkoutData = PaymentOrder()
    /**
     * Picks the sort in onGotResponse: true sorts methods with the descending comparator, false
     * with the ascending one.
     */
    var needChange = false
    /**
     * Kept so onDestroy can cancel a payment-methods request still running.
     */
    private var subscription: Subscription? = null

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Each flow runs in its own coroutine, since collect suspends until its flow ends and
        // would hold up any later collector in the same launch.
        lifecycleScope.launch {
            storeRepository.observeStore(AppSettings.storeId).collect(StoreCollector(this, this@OfflinePaymentPresenter))
        }
        lifecycleScope.launch {
            addressRepository.observeAddress(AppSettings.storeId).collect(AddressTitleCollector(this@OfflinePaymentPresenter))
        }
        lifecycleScope.launch {
            cartRepository.observeCartWithItems(AppSettings.storeId).collect(CartVoucherCollector(this@OfflinePaymentPresenter))
        }
    }

    fun loadPaymentMethods() {
        // Without an encoded store nothing is requested and no loading indicator appears.
        val storeEncoded = AppSettings.storeEncoded ?: return
        withView { it.showLoading() }
        val observable = DeliveryApplication.instance.webservices.paymentMethods(AppSettings.brandEncoded, storeEncoded)
        subscription = UiHelpers.applySchedulers(observable, observable).subscribe(PaymentMethodsSubscriber(this))
    }

    fun onGotResponse(response: PaymentMethodsResponse) {
        // Any non-Success status, Fail or Error, shows the generic error and leaves the shown list
        // as it was.
        if (response.statusType != BaseResponseOld.Status.Success) {
            withView(GenericErrorAction(this))
            return
        }
        // A missing data block or method list yields an empty list, which is still sent to the
        // view.
        val methods = response.data?.payment_forms.orEmpty()
            .sortedWith(if (needChange) DescendingPaymentMethodComparator<PaymentMethod>() else AscendingPaymentMethodComparator<PaymentMethod>())
        withView(PaymentMethodsUpdateAction(methods, this))
        // Reselects the method already stored in checkoutData, so a reload keeps the user's
        // choice.
        withView(SelectPaymentMethodAction(checkoutData.paymentMethodId))
    }

    fun selectPaymentMethod(method: PaymentMethod) {
        checkoutData.paymentMethodId = method.id
        // The change field is shown only when askForChange is exactly true; null counts as false.
        if (method.askForChange == true) withView(ShowChangeInputAction) else withView(HideChangeInputAction)
    }

    fun setChangeAmount(amount: String?) {
        // Stored as given, null or text, with no parsing here.
        checkoutData.requiredChange = amount
    }

    // Every address the store emits refreshes the delivery fee of the order
    fun updateDeliveryFee(address: Address?) {
        // Set first so the fee update that follows works with the new address.
        storeHolder.address = address
        storeHolder.updateDeliveryFee(OfflinePaymentPresenterUpdateDeliveryFee)
    }

    /**
     * Recomputes the fee and only finishes the order from its callback, once the new fee is in.
     */
    fun applyNewFee() = storeHolder.updateDeliveryFee { finishOrder() }

    fun finishOrder() {
        withView { it.showLoading() }
        // Failure shows the generic error; any reply goes to storeHolder.handleSubmitResponse with
        // this presenter receiving the outcome callbacks below.
        storeHolder.finishOrder(
            checkoutData,
            { withView(GenericErrorAction(this)) },
            { response -> storeHolder.handleSubmitResponse(this, response) }
        )
    }

    /**
     * Each outcome callback only wraps its data in a view action for the fragment.
     */
    override fun onOrderNotFinished(orderNotFinishedInformation: Map<String, CharSequence>) =
        withView(OfflinePaymentPresenterShowError(orderNotFinishedInformation))

    override fun onMissingFields(missingFields: List<MissingField>) =
        withView(OfflinePaymentPresenterShowFillAdditionalUserInfo(missingFields))

    override fun onTimeRemaining(remaining: Long) =
        withView(OfflinePaymentPresenterShowCheckoutDone(remaining))

    override fun onDeliveryFeeChanged(deliveryFeeChangedInformation: Map<String, CharSequence>) =
        withView(OfflinePaymentPresenterShowFeeMismatchError(deliveryFeeChangedInformation))

    override fun onDestroy() {
        // Cancels a pending payment-methods request before the base teardown.
        subscription?.unsubscribe()
        super.onDestroy()
    }
}

/*
 * Runs the last step of an online checkout. A PaymentOrder from the saved bundle gets the device
 * location when one is available and is sent through PaymentPresenterComponent. That component's
 * responses come back through the CheckoutDialogMakerInterface overrides here. Each override turns
 * its event into LiveData the screen observes: errorInfo for dialogs, missingFields, or
 * resultIntents to open the order screen. updateDeliveryFee sends the same stored order again from
 * its component callback.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.helpers.LocationHelper
import com.ellenia.direto.interfaces.CheckoutDialogMakerInterface
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.wrapper.MissingField
import com.ellenia.direto.presenters.PaymentPresenterComponent
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R

class OnlineCheckoutViewModel : BaseViewModel(), CheckoutDialogMakerInterface {

    /**
     * Built on first use with viewModelScope, the scope cleared together with this view model.
     */
    val paymentComponent: PaymentPresenterComponent by lazy { PaymentPresenterComponent(viewModelScope) }
    val errorInfo = MutableLiveData<ErrorInfo>()
    val missingFields = MutableLiveData<List<MissingField>>(emptyList())

    /**
     * Kept so updateDeliveryFee can resubmit.
     */
    var paymentOrder: PaymentOrder? = null

    /**
     * An empty or missing title or description falls back to the generic fee strings, while accept
     * is always overwritten. The caller's map is changed in place and then held by ErrorInfo.
     */
    override fun onDeliveryFeeChanged(textFields: MutableMap<String, CharSequence?>) {
        textFields["title"] = if (textFields["title"].isNullOrEmpty()) getDeliveryApplication().getString(R.string.delivery_fee_has_changed) else textFields["title"]
        textFields["description"] = if (textFields["description"].isNullOrEmpty()) getDeliveryApplication().getString(R.string.generic_delivery_fee_has_changed_description) else textFields["description"]
        textFields["accept"] = getDeliveryApplication().getString(R.string.apply_fee)
        errorInfo.value = ErrorInfo(textFields)
    }

    /**
     * Same fallback as the fee dialog, but showCancel is false.
     */
    override fun onOrderNotFinished(textFields: MutableMap<String, CharSequence?>) {
        textFields["title"] = if (textFields["title"].isNullOrEmpty()) getDeliveryApplication().getString(R.string.generic_online_payment_error) else textFields["title"]
        textFields["description"] = if (textFields["description"].isNullOrEmpty()) getDeliveryApplication().getString(R.string.generic_online_payment_error_description) else textFields["description"]
        textFields["accept"] = getDeliveryApplication().getString(R.string.ok)
        errorInfo.value = ErrorInfo(textFields, false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A null bundle or one without payment_order reports an unfinished order and returns
        // before assigning, so paymentOrder keeps its old value.
        paymentOrder = savedInstanceState?.getParcelable<PaymentOrder>("payment_order") ?: return onOrderNotFinished(mutableMapOf())
        paymentOrder?.let { order ->
            LocationHelper.requestLocation { location ->
                location?.let { paymentOrder?.coordinates = mapOf("lat" to it.latitude, "lng" to it.longitude) }
                paymentComponent.finishOrder(order, { onOrderNotFinished(mutableMapOf()) }) {
                    paymentComponent.handleSubmitResponse(this, it)
                }
            }
        }
    }

    fun updateDeliveryFee() {
        paymentComponent.updateDeliveryFee {
            with(paymentOrder) {
                // With no stored order, the dialog is shown instead of a submit.
                this ?: return@with onOrderNotFinished(mutableMapOf())
                LocationHelper.requestLocation { location ->
                    location?.let { paymentOrder?.coordinates = mapOf("lat" to it.latitude, "lng" to it.longitude) }
                    paymentComponent.finishOrder(this, { onOrderNotFinished(mutableMapOf()) }) {
                        paymentComponent.handleSubmitResponse(this@OnlineCheckoutViewModel, it)
                    }
                }
            }
        }
    }

    override fun onTimeRemaining(delayed: Long) {
        // Without an encoded store, nothing is published.
        val storeEncoded = AppSettings.storeEncoded ?: return
        val intent = IntentsFactory.orderIntent(getDeliveryApplication(), delayed, storeEncoded)
        resultIntents.value = IntentForResult(intent, 350, null)
    }

    override fun onMissingFields(missingFields: List<MissingField>) {
        this.missingFields.value = missingFields
    }

    /**
     * postValue lets this run off the main thread, and observers get the intent later on the main
     * thread.
     */
    fun openOrderIntent(id: Long) {
        AppSettings.storeEncoded?.let {
            IntentsFactory.orderIntent(deliveryApplication, id, it)
                .run { resultIntents.postValue(IntentForResult(this, 350, null)) }
        }
    }

    /**
     * showCancel stays true everywhere here except onOrderNotFinished.
     */
    data class ErrorInfo(val textFields: Map<String, CharSequence?>, val showCancel: Boolean = true)
}

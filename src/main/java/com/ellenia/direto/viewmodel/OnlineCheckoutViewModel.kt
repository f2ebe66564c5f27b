/*
 * Drives an online checkout screen. On activity creation it restores a PaymentOrder from the saved
 * bundle, and in the location callback it starts checkout through MercadoPagoInterface with itself
 * as the callback target. The checkout calls back through CheckoutDialogMakerInterface: each
 * dialog callback fills default texts into the given map before handing it to errorInfo for the
 * view. Reports of missing fields go to missingFields, and opening an order builds an intent into
 * resultIntents. The paymentOrder field is the state shared by the start path and
 * updateDeliveryFee.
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

class OnlineCheckoutViewModel : BaseViewModel(), CheckoutDialogMakerInterface{

  var paymentOrder: PaymentOrder? = null
  /**
   * Lazy, so the presenter is built on first use; it is bound to viewModelScope, so its coroutines
   * end with this view model.
   */
  private val paymentComponent by lazy { PaymentPresenterComponent(this.viewModelScope) }
  val errorInfo = MutableLiveData<ErrorInfo>()
  val missingFields = MutableLiveData<List<MissingField>>(listOf())


  /**
   * The payment error dialog passes false for showCancel, while the fee change dialog keeps the
   * default true.
   */
  data class ErrorInfo (val textFields: Map<String, CharSequence>, val showCancel: Boolean = true)

  override fun showFeeChangedDialog(textFields: MutableMap<String, CharSequence>) = with(textFields) {
      val title = get("title")
      // The view reads the keys title, description and accept. A non-empty title or description
      // from the caller wins over the string resource, but accept is always overwritten.
      put("title", if (title.isNullOrEmpty()) deliveryApplication.getString(R.string.delivery_fee_has_changed) else title)
      val description = get("description")
      put("description", if (description.isNullOrEmpty()) deliveryApplication.getString(R.string.generic_delivery_fee_has_changed_description) else description)
      put("accept", deliveryApplication.getString(R.string.apply_fee))

      errorInfo.j(ErrorInfo(this))
  }

  override fun showPaymentErrorDialog(textFields: MutableMap<String, CharSequence>) = with(textFields) {
      val title = get("title")
      put("title", if (title.isNullOrEmpty()) deliveryApplication.getString(R.string.generic_online_payment_error) else title)
      val description = get("description")
      put("description", if (description.isNullOrEmpty()) deliveryApplication.getString(R.string.generic_online_payment_error_description) else description)
      put("accept", deliveryApplication.getString(R.string.ok))

      errorInfo.j(ErrorInfo(this, false))
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // A null bundle or a missing payment_order entry leads to the error dialog with an empty map,
    // so all of its texts come from the defaults.
    val paymentOrder = savedInstanceState?.getParcelable<PaymentOrder>("payment_order")
    when(paymentOrder) {
      null -> showPaymentErrorDialog(mutableMapOf())
      else -> {
        this.paymentOrder = paymentOrder
        LocationHelper.fetchLocation { MercadoPagoInterface.instance.startOnlineCheckout(this, paymentOrder) }
      }
    }
  }

  fun updateDeliveryFee() {
    // The presenter updates the fee, and its callback restarts checkout with the stored order, or
    // shows the payment error dialog if no order was ever stored.
    paymentComponent.updateDeliveryFee {
      when(val paymentOrder = paymentOrder) {
        null -> showPaymentErrorDialog(mutableMapOf())
        else -> {
          this@OnlineCheckoutViewModel.paymentOrder = paymentOrder
          LocationHelper.fetchLocation { MercadoPagoInterface.instance.startOnlineCheckout(this@OnlineCheckoutViewModel, paymentOrder) }
        }
      }
    }
  }


  override fun openOrderIntent(id: Long) {
    // Without an encoded store value, no order screen is opened.
    AppSettings.instance.storeEncoded?.let {
      IntentsFactory.instance.seeOrderIntent(deliveryApplication, id, it)
        .run { resultIntents.m(IntentForResult(this, 350, null)) }
    }
  }

  override fun showMissingFields(missingFields: List<MissingField>) =
      this.missingFields.j(missingFields)
}

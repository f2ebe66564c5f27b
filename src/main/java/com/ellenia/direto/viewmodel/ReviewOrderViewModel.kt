/*
 * Turns the current store's cart into order summary rows and routes the user to the matching
 * payment screen. onLoadExtras starts collecting the cart flow in viewModelScope and attaches a
 * forever observer to the promotions LiveData. That observer re-emits the existing summaries, so
 * views recompute when promotions change. onCleanup removes the observer, and goToPayments reads
 * the store once and posts an intent to navigationIntents.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellenia.direto.activities.PaymentMethodActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ReviewOrderViewModel: BaseViewModel() {

    enum class PaymentPreference {
        Offline,
        Online,
    }

    val orderSummaries = MutableLiveData<List<OrderSummaryData>>()
    val itemCount = MutableLiveData<Int>()
    val promotionsCount = MutableLiveData<Int?>()
    /**
     * Alias returning the same orderSummaries instance.
     */
    val summaries get() = orderSummaries
    val finishButtonState = MutableLiveData<ReviewOrderFragment.Companion.FinishButtonState>()
    val totalText = MutableLiveData<String>()
    val rewardEvents = MutableLiveData<Boolean>()
    val cartRepository by lazy { CartRepository() }
    val promotionsRepository by lazy { PromotionsRepository() }
    /**
     * Obtained on first access, here without a store id argument.
     */
    val promotions by lazy { promotionsRepository.getPromotionsLiveData() }
    val promotionsObserver by lazy {
        Observer<Any?> {
            // Reassigning the current value makes orderSummaries notify its observers again with
            // the same list, so anything derived from promotions is redrawn.
            orderSummaries.value = orderSummaries.value
        }
    }

    val storeRepository by lazy { StoreRepository() }

    override fun onCleanup() {
        promotions.removeObserver(promotionsObserver)
    }

    override fun onLoadExtras(activity: Activity, savedInstanceState: Bundle?) {
        viewModelScope.launch {
            // Each cart emission rebuilds the whole list. Items whose buildItem returns null are
            // dropped, and each row gets the cart's takeout flag (false when there is no address)
            // and its scheduled time. A null cart gives an empty list.
            cartRepository.observeCartWithItems(AppSettings.storeId).collect { items: CartWithItems? ->
                orderSummaries.postValue(items?.items?.mapNotNull { properties ->
                    properties.buildItem()?.toOrderSummaryData(
                        items.cart?.address?.isTakeout() ?: false,
                        items.cart?.scheduledCalendar
                    )
                } ?: emptyList())
            }
        }

        // observeForever is not tied to a lifecycle, so onCleanup's removeObserver is what stops
        // it.
        promotions.observeForever(promotionsObserver)
    }

    fun setup(activity: Activity?, extras: Bundle?) {
        // A null activity skips loading entirely.
        activity?.let { onLoadExtras(it, extras) }
    }

    fun openPayment() = goToPayments()

    fun goToPayments() {
        viewModelScope.launch {
            // first() suspends until the store flow emits once, then stops collecting.
            val store = storeRepository.observeStore(AppSettings.storeId).first()
            // Offline unless offline payment is disabled or an online payment is available
            val preference = if (store != null) {
                (if (store.offlinePaymentAvailable != false && store.anyOnlinePaymentAvailable != true) PaymentPreference.Offline else PaymentPreference.Online)
            } else {
                // A missing store leaves navigationIntents untouched.
                return@launch
            }
            // For example, offlinePaymentAvailable null with anyOnlinePaymentAvailable null gives
            // Offline, while offline true with online true, or offline false, gives Online.
            when (preference) {
                PaymentPreference.Online -> {
                    navigationIntents.value =
                        Intent(deliveryApplication, PaymentMethodActivity::class.java)
                }

                PaymentPreference.Offline -> {
                    navigationIntents.value =
                        IntentsFactory.offlinePaymentIntent(deliveryApplication)
                }
            }
        }
    }
}

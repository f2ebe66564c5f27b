/*
 * Keeps a promotions LiveData in sync with the repository and reloads promotions when checkout or
 * order-status broadcasts arrive. onLoadExtras registers one receiver for both broadcast actions,
 * sets the loading flags and attaches a forever observer that copies repository values into
 * promotions. onCleanup must run afterwards to unregister the receiver and detach that observer,
 * since neither is bound to a lifecycle.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.extensions.runDelayed
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.LoyaltyProgramSnackBarData

class PromotionsViewModel : BaseViewModel() {

    val promotions = MutableLiveData<Promotions>()
    @JvmField val showEmptyState = MutableLiveData<Boolean>()
    @JvmField val showError = MutableLiveData<Boolean>()
    val showPromotionsList = MutableLiveData<Boolean>()
    val loyaltySnackBarData = MutableLiveData<LoyaltyProgramSnackBarData>()
    val promotionsMessage = MutableLiveData<String>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isDataRequested = MutableLiveData<Boolean>()
    var loyaltyProgramSnackBar: LoyaltyProgramSnackBarData? = null
    /**
     * Alias that returns the same isRefreshing LiveData instance, so a value set through either
     * name is seen through both.
     */
    val refreshingPromotions get() = isRefreshing
    val verifyPromotion = MutableLiveData<Boolean>()
    val verifyCoupon = MutableLiveData<Boolean>()
    val openReferralStatus = MutableLiveData<Boolean>()
    val openReferFriends = MutableLiveData<Boolean>()
    val openLogin = MutableLiveData<Boolean>()
    val sessionPromotion = MutableLiveData<String>()
    val loyaltyOptin = MutableLiveData<LoyaltyProgramSnackBarData>()
    var loyaltyOptinShown = false
    var sessionPromotionShown = false
    var hasSessionPromotion = false
    var sessionPromotionCode = ""
    var message = ""

    var isLoyaltyEnabled = false
    var loyaltyDescription = ""
    var shouldShowBenefitHighlightText = false
    var isReloading = false
    var isLoaded = false

    val promotionsRepository by lazy { PromotionsRepository() }

    /**
     * Forwards each value the repository LiveData emits, null included, straight into promotions.
     */
    private val promotionsObserver = Observer<Promotions?> { promotions.value = it }
    private var removePromotionsObserver: (() -> Unit)? = null

    /**
     * Shared by both registered actions. It waits 1000 ms via runDelayed, resets the three flags
     * to the state onLoadExtras sets, and asks the repository for fresh promotions, which reach
     * promotions through promotionsObserver.
     */
    val reloadPromotionsBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            runDelayed(1000L) {
                isLoading.value = true
                isDataRequested.value = false
                isRefreshing.value = false
                promotionsRepository.requestPromotions(null)
            }
        }
    }

    override fun onLoadExtras(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {

        // The same receiver instance is registered under two filters, so the single
        // unregisterReceiver call in onCleanup detaches it from both actions.
        LocalBroadcastManager.getInstance(deliveryApplication).registerReceiver(
            reloadPromotionsBroadcast, IntentFilter("CheckoutDone")
        )

        LocalBroadcastManager.getInstance(deliveryApplication).registerReceiver(
            reloadPromotionsBroadcast, IntentFilter("ChangeOrderStatusBroadcast")
        )

        isLoading.value = true
        isDataRequested.value = false
        isRefreshing.value = false

        // Detaches the observer from any source attached by an earlier onLoadExtras call, so
        // repeated loads do not leave it observing an old LiveData.
        removePromotionsObserver?.invoke()
        val promotionsSource = promotionsRepository.getPromotionsLiveData(AppSettings.storeId)
        promotionsSource.observeForever(promotionsObserver)
        // Captures this particular source so the later removal targets the LiveData that is
        // actually observed.
        removePromotionsObserver = { promotionsSource.removeObserver(promotionsObserver) }

    }

    override fun onCleanup() {
        LocalBroadcastManager.getInstance(deliveryApplication).unregisterReceiver(reloadPromotionsBroadcast)
        removePromotionsObserver?.invoke()
        // Cleared so that a second cleanup, or the next onLoadExtras, finds nothing to remove.
        removePromotionsObserver = null
    }
}

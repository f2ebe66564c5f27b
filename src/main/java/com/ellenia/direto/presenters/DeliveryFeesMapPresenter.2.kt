/*
 * Fetches delivery fees for the saved store and hands them to a DeliveryFeesMapFragment.
 * requestDeliveryFees keeps its subscription so that overlapping calls are dropped, then reports
 * through runWithView: fees on success, a message on an empty payload, and a retry snackbar on
 * failure. onCreate ties the store repository's basic-store LiveData to an ObserverDispatcher.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import app.text.UiHelpers
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import rx.Subscriber
import rx.Subscription

class DeliveryFeesMapPresenter : SimplePresenter<DeliveryFeesMapFragment>() {
    private var deliveryFeesSubscription: Subscription? = null
    private val storeRepository: StoreRepository by lazy(::StoreRepository)

    fun requestDeliveryFees(store: BasicStore) {
        // With no stored encoded store there is nothing to query, so the call returns without
        // doing anything.
        val storeEncoded = AppSettings.storeEncoded ?: return

        // Skip while a previous request is still running
        if (deliveryFeesSubscription != null && !deliveryFeesSubscription!!.isUnsubscribed) {
            return
        }

        val upstream = app.webservices.deliveryFees(
            AppSettings.brandEncoded, storeEncoded
        )
        val deliveryRequest = UiHelpers.applySchedulers(upstream, upstream)

        deliveryFeesSubscription = deliveryRequest.subscribe(object: Subscriber<DeliveryFeesResponse>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                runWithView {
                    // Retry repeats the request for the same store; the failed subscription is
                    // already unsubscribed, so the guard lets it through.
                    it.view?.let { v -> Snackbar.make(v, R.string.generic_network_error, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry) { requestDeliveryFees(store) }.show() }
                }
            }

            override fun onNext(response: DeliveryFeesResponse) {
                // A missing payload counts as a generic error, not as an empty fee list.
                if (response.data() == null) {
                    runWithView {
                        it.showMessage(context.getString(R.string.generic_error))
                    }
                } else {
                    runWithView {
                        val data = response.data()!!
                        it.showDeliveryFees(store, data.fees()!!)
                    }
                }
            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The presenter is the lifecycle owner here, so updates stop once its lifecycle ends.
        storeRepository.getBasicStoreLiveData().observe(this, ObserverDispatcher(this, 1))
    }
}

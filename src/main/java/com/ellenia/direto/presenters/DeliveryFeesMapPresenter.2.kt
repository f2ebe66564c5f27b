package com.ellenia.direto.presenters

import android.os.Bundle
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import rx.Subscriber
import rx.Subscription

class DeliveryFeesMapPresenter : SimplePresenter<DeliveryFeesMapFragment>() {
    private var deliveryFeesSubscription: Subscription? = null
    private val storeRepository: StoreRepository by lazy(::StoreRepository)

    fun requestDeliveryFees(store: BasicStore) {
        val storeEncoded = AppSettings.storeEncoded ?: return

        // Skip while a previous request is still running
        if (deliveryFeesSubscription != null && !deliveryFeesSubscription!!.isUnsubscribed) {
            return
        }

        val deliveryRequest = DeliveryApplication.apiService().deliveryFees(
            AppSettings.brandEncoded, storeEncoded
        ).compose(DefaultSchedulers())

        deliveryFeesSubscription = deliveryRequest.subscribe(object: Subscriber<DeliveryFeesResponse>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                runWithViewPresenting {
                    view!!.showErrorRetry { requestDeliveryFees(store) }
                }
            }

            override fun onNext(response: DeliveryFeesResponse) {
                if (response.data() == null) {
                    runWithViewPresenting {
                        view!!.showMessage(context.getString(R.string.generic_error))
                    }
                } else {
                    runWithViewPresenting {
                        val data = response.data()!!
                        view!!.showDeliveryFees(store, data.fees()!!)
                    }
                }
            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val storeId = AppSettings.storeId
        storeRepository.storeDao().loadStore(storeId).observe(this, ObserverDispatcher(this, 1))
    }
}

/*
 * Fetches delivery fees for the map screen over RxJava and forwards the outcome to the fragment.
 * onCreate observes the configured store through the presenter's lifecycle. requestDeliveryFees
 * starts at most one web request at a time and tracks it in deliveryFeesSubscription. Errors and
 * non-null results go to their own view closures together with the requested store, and a response
 * with null data shows the generic error message.
 */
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
import rx.Observable
import rx.Subscriber
import rx.Subscription

class DeliveryFeesMapPresenter : SimplePresenter<DeliveryFeesMapFragment>() {
    /**
     * Holds the last fee request; while it is still subscribed, new requests are ignored.
     */
    private var deliveryFeesSubscription: Subscription? = null
    private val storeRepository: Lazy<StoreRepository> = lazy(StoreRepositoryProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository: StoreRepository = storeRepository.value as StoreRepository
        val settings: AppSettings = AppSettings
        val storeId: Long = settings.storeId
        repository.observeStores().observeStore(storeId).observe(this, NotesDialogSaveListener(this@DeliveryFeesMapPresenter, 1))
    }

    fun requestDeliveryFees(store: BasicStore) {
        val storeEncoded: String? = AppSettings.storeEncoded
        // Without an encoded store id no request is made and the view gets no message.
        if (storeEncoded == null) {
            return
        }
        val currentFees: Subscription? = this.deliveryFeesSubscription
        // RxJava 1 unsubscribes a subscriber once it completes or fails, so a finished request no
        // longer blocks the next one.
        if (currentFees != null && !currentFees.isUnsubscribed) {
            return
        }
        val service = DeliveryApplication.instance.webservices
        val brandEncoded = AppSettings.brandEncoded
        val upstream: Observable<DeliveryFeesResponse> = service.deliveryFees(brandEncoded, storeEncoded)
        val scheduler: DefaultSchedulers<DeliveryFeesResponse> = DefaultSchedulers()
        deliveryFeesSubscription = scheduler.call(upstream).subscribe(object : Subscriber<DeliveryFeesResponse>() {
            override fun onCompleted() {}
            override fun onError(exception: Throwable) {
                withView(DeliveryFeesMapPresenterRequestDeliveryFeesOnErrorClosure1x1(this@DeliveryFeesMapPresenter, exception, store))
            }

            override fun onNext(deliveryFees: DeliveryFeesResponse) {
                // A response counts as a success only when data() is not null.
                if (deliveryFees.data() === null) {
                    withView { _: DeliveryFeesMapFragment ->
                        (view!! as DeliveryFeesMapFragment).showMessage(context.getString(R.string.generic_error))
                    }
                } else {
                    withView(DeliveryFeesMapPresenterRequestDeliveryFeesOnNextClosure1x2(this@DeliveryFeesMapPresenter, store, deliveryFees))
                }
            }
        })
    }
}

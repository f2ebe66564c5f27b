/*
 * Applies each cart snapshot from the cart flow to a ReviewOrderPresenter, but only while the
 * presenter's store id matches the id this collector was built with. For each snapshot it replaces
 * the presenter's cart and may refresh the address. It queues view and background work through
 * presenter callbacks, sorts the cart contents, then publishes the cart on cartSubject.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemTimestampComparator
import com.ellenia.direto.model.entity.wrapper.OptionViewOrderComparator
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptionsViewOrderComparator
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.FlowCollector

class CartFlowCollector(private val presenter: ReviewOrderPresenter, private val storeId: Long) : FlowCollector<CartWithItems?> {
    override suspend fun emit(value: CartWithItems?) {
        if (value == null) return
        val address = value.cart?.address
        val storeId = presenter.store?.id
        // A null presenter store also fails this check, so snapshots are dropped until a store
        // with the matching id is set.
        if (storeId != this.storeId) {
            return
        }
        presenter.cartWithItems?.cart?.address = address
        // This is read from the presenter's previous cart before that cart is replaced below, so
        // the refresh gets the schedule held before this snapshot.
        val scheduledTimestamp = presenter.cartWithItems?.cart?.scheduledCalendar?.formatDate("yyyy-MM-dd HH:mm:ss")
        presenter.cartWithItems = value
        address?.let {
            val lastUpdated = it.timestamp
            // Refresh an address without coordinates when it is older than five minutes or has no zone
            if ((it.lat.isNullOrEmpty() || it.lng.isNullOrEmpty()) &&
                (lastUpdated == null ||
                    System.currentTimeMillis() - lastUpdated > 300000L ||
                    it.deliveryFee == null)
            ) {
                // Example: an address with an empty lat, a timestamp 200000 ms old and a delivery
                // fee set is not refreshed; with deliveryFee null it is.
                presenter.addressRepository.value.saveAddressWithScheduling(it, AppSettings.storeId, scheduledTimestamp, ReviewOrderPresenterOnLoadAddressClosure1x1(presenter))
            }
            if (it.isTakeout()) {
                ReviewOrderPresenterOnLoadAddressClosure1x2(presenter, it).let(presenter::whenStoreReady)
            } else {
                ReviewOrderPresenterOnLoadAddressClosure1x3(it).let(presenter::runOnView)
            }
            ReviewOrderPresenterOnLoadAddressClosure1x4(presenter).let(presenter::runInBackground)
        } ?: run {
            OnNoAddress.let(presenter::runOnView)
        }
        presenter.loadVoucher()
        // Items are ordered by timestamp, and each item's properties and their options by view
        // order, before the cart is pushed to cartSubject.
        value.items = value.items?.sortedWith(ItemTimestampComparator())
        value.items?.forEach {
            val sortedList = it.properties?.sortedWith(PropertyWithOptionsViewOrderComparator())
            it.properties = sortedList
            sortedList?.forEach { properties -> properties.options = properties.options?.sortedWith(OptionViewOrderComparator()) }
        }
        presenter.cartSubject.onNext(value)
        OnCartLoaded.let(presenter::runOnView)
        ReviewOrderPresenterOnGotCartClosure2(presenter, value.items ?: emptyList()).let(presenter::whenStoreReady)
    }
}

package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.CartWithItemsSortItemsByTimestampInlinedSortedByClosure
import com.ellenia.direto.model.entity.wrapper.CartWithItemsSortItemsByTimestampLambda7InlinedSortedByClosure
import com.ellenia.direto.model.entity.wrapper.CartWithItemsSortItemsByTimestampLambda7Lambda6InlinedSortedByClosure
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.FlowCollector

class CartFlowCollector(private val presenter: ReviewOrderPresenter, private val storeId: Long) : FlowCollector<CartWithItems?> {
    override suspend fun emit(value: CartWithItems?) {
        if (value == null) return
        val address = value.cart?.address
        val storeId = presenter.store?.id
        if (storeId != this.storeId) {
            return
        }
        presenter.cartWithItems?.cart?.address = address
        val scheduledTimestamp = presenter.cartWithItems?.cart?.scheduledCalendar?.formatDate("yyyy-MM-dd HH:mm:ss")
        address?.let {
            val lastUpdated = it.lastUpdated
            // Refresh an address without coordinates when it is older than five minutes or has no zone
            if (!it.hasCoordinates() &&
                (lastUpdated == null ||
                    System.currentTimeMillis() - lastUpdated.toLong() > 300000L ||
                    it.zone == null)
            ) {
                presenter.addressRepository.value.saveAddressWithScheduling(it, AppSettings.storeId, scheduledTimestamp, ReviewOrderPresenterOnLoadAddressClosure1x1(presenter))
            }
            if (it.hasCoordinates()) {
                ReviewOrderPresenterOnLoadAddressClosure1x2(presenter, it).let(presenter::whenStoreReady)
            } else {
                ReviewOrderPresenterOnLoadAddressClosure1x3(it).let(presenter::runOnView)
            }
            ReviewOrderPresenterOnLoadAddressClosure1x4(presenter).let(presenter::runInBackground)
        } ?: run {
            OnNoAddress.let(presenter::runOnView)
        }
        presenter.loadVoucher()
        presenter.cartWithItems = value
        value.items = value.items?.sortedWith(CartWithItemsSortItemsByTimestampInlinedSortedByClosure())
        value.items?.forEach {
            val sortedList = it.propertyList?.sortedWith(CartWithItemsSortItemsByTimestampLambda7InlinedSortedByClosure())
            it.propertyList = sortedList
            sortedList?.forEach { properties -> properties.optionList = properties.optionList?.sortedWith(CartWithItemsSortItemsByTimestampLambda7Lambda6InlinedSortedByClosure()) }
        }
        presenter.cartSubject.onNext(value)
        OnCartLoaded.let(presenter::runOnView)
        ReviewOrderPresenterOnGotCartClosure2(presenter, value.items ?: emptyList()).let(presenter::whenStoreReady)
    }
}

/*
 * Drives a paged list of the user's last orders. `requestLastOrders` uses `isLoading` and
 * `endReached` as guards, so at most one page request runs at a time and none runs after the end.
 * It hands the result to a separate closure that holds this view model. The `*Visibility` LiveData
 * carry `View` visibility constants for the progress, empty, content, header and footer views.
 * `showEmptyState` switches them to the empty layout. A tap to pay an order goes through
 * `orderPaymentHandler` into `paymentOrderId`.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.viewmodel.data.LastOrdersData

class LastOrdersViewModel : BaseViewModel() {

    val orderRepository by lazy { OrderRepository() }

    /**
     * The page number sent to the repository. Pages after the first show the footer instead of the
     * full-screen progress.
     */
    var page = 1
    var endReached = false
    var isLoading = false
    val orders = mutableListOf<Order>()
    var displayItems: List<LastOrdersData> = emptyList()

    val ordersData = MutableLiveData<List<LastOrdersData>>()
    val newItemIndexes = MutableLiveData<List<Int>>()
    val ordersIds = MediatorLiveData<List<Order>>()
    val loadingData = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<Boolean>()
    val emptyData = MutableLiveData<Boolean>()

    @JvmField
    val progressVisibility = MutableLiveData<Int>()
    @JvmField
    val emptyVisibility = MutableLiveData<Int>()
    @JvmField
    val contentVisibility = MutableLiveData<Int>()
    @JvmField
    val headerVisibility = MutableLiveData<Int>()
    val footerVisibility = MutableLiveData<Int>()

    // An order waiting for payment: the screen pays it with Pix
    val paymentOrderId = MutableLiveData<Long>()
    /**
     * Any caller holding the handler publishes the order id into `paymentOrderId`, where the
     * screen observes it.
     */
    val orderPaymentHandler = OrderPaymentHandler { paymentOrderId.value = it }

    fun interface OrderPaymentHandler {
        fun handle(orderId: Long)
    }

    /**
     * Sets the starting layout (progress and header shown, empty and content hidden) before the
     * first page is requested.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        progressVisibility.value = View.VISIBLE
        emptyVisibility.value = View.GONE
        contentVisibility.value = View.GONE
        headerVisibility.value = View.VISIBLE
        requestLastOrders()
    }

    fun requestLastOrders() {
        if (isLoading || endReached) return
        isLoading = true
        // A page number above one shows the footer spinner, because the list is already on screen.
        if (page > 1) footerVisibility.value = View.VISIBLE
        orderRepository.requestLastOrders(page, LastOrdersViewModelRequestLastOrdersClosure(this))
    }

    fun showEmptyState() {
        // `isLoading` is cleared here so that a later `requestLastOrders` call is not blocked.
        isLoading = false
        progressVisibility.value = View.GONE
        contentVisibility.value = View.GONE
        footerVisibility.value = View.GONE
        emptyVisibility.value = View.VISIBLE
        emptyData.value = true
    }
}

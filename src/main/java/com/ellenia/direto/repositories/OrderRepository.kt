/*
 * Keeps orders for the current store in the local order DAO in step with the web service, reading
 * the brand and store values from AppSettings. Fetched orders go through saveOrder, which replaces
 * a stored order with the same id or inserts a new one. Callers read through DAO LiveData, so
 * fetched orders reach observers by way of the database. If no encoded store id is set, the
 * network methods send no request.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.dao.OrderDao
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.OrderWrapper
import com.ellenia.direto.model.wrapper.OrdersWrapper
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.utils.AppSettings
import rx.functions.Action1

class OrderRepository {
    /**
     * Resolved lazily on first use, so the database and web services are not touched when the
     * repository is constructed.
     */
    internal val orderDao: OrderDao by lazy { DeliveryApplication.database.orderDao() }
    private val webservices: Webservices by lazy { DeliveryApplication.instance.webservices }
    private val userRepository: UserRepository by lazy { UserRepository() }

    /**
     * Reads from the local DAO only, scoped to the store id in AppSettings; it does not start a
     * network fetch.
     */
    fun findRecentOrders(limit: Int) = orderDao.observeByStoreAndStatus(AppSettings.storeId, limit)

    fun requestLastOrders(pageSize: Int, callback: (List<Order>) -> Unit) {
        val onOrders: (List<Order>) -> Unit = { callback(it) }
        // With no encoded store id no request is sent and callback is never invoked.
        AppSettings.instance.storeEncoded?.let {
            webservices.userLastOrders(AppSettings.instance.brandEncoded, it, pageSize)
                .compose(DefaultSchedulers())
                .subscribe(RetrieveLastOrderSuccess(onOrders), RetrieveLastOrdersError(onOrders))
        }
    }

    inner class RetrieveLastOrderSuccess(private val callback: (response: List<Order>) -> Unit) : Action1<BaseResponse<OrdersWrapper>> {
        override fun call(response: BaseResponse<OrdersWrapper>?) {
            // Each returned order is saved before the callback receives the list; a null response,
            // data or orders list yields an empty list.
            runAsync({
                response?.data?.orders?.let {
                    it.forEach { order -> saveOrder(this@OrderRepository, order) }
                }
                response?.data?.orders.orEmpty()
            }, callback)
        }
    }

    inner class RetrieveLastOrdersError(private val callback: (response: List<Order>) -> Unit) : Action1<Throwable> {
        override fun call(throwable: Throwable?) {
            // On a network failure the callback receives the orders already stored locally instead
            // of an error.
            runAsync({
                with(orderDao) {
                    val orders = getAll()
                    insertAll(orders)
                    orders
                }
            }, callback)
        }
    }

    companion object {
        fun findOrderById(orderRepository: OrderRepository, orderId: Long): LiveData<Order> {
            // The returned LiveData comes straight from the DAO, so observers see any stored order
            // at once and are updated once the fetched one is saved; request errors are only
            // printed.
            runAsync({
                AppSettings.instance.storeEncoded?.let {
                    orderRepository.webservices.orderById(
                            AppSettings.brandEncoded,
                            it,
                            orderId.toString()
                    )
                            .compose(DefaultSchedulers())
                            .subscribe(
                                    RetrieveOrderSuccess(orderRepository),
                                    object : Action1<Throwable> {
                                        override fun call(p0: Throwable?) {
                                            p0?.printStackTrace()
                                        }
                                    }
                            )
                }
            })

            return orderRepository.orderDao.observeById(orderId)
        }

        // Replaces a stored order with the same id, or saves it as a new one
        private fun saveOrder(repository: OrderRepository, order: Order) {
            // Orders without an id are skipped; the store id is set before the lookup, so both the
            // replace and the insert path store it.
            order.getId()?.let { id ->
                order.setStoresId(AppSettings.instance.storeId)
                repository.orderDao.getById(id)?.let {
                    repository.orderDao.replace(it, order)
                } ?: repository.save(order)
            }
        }

        class RetrieveOrderSuccess(private val orderRepository: OrderRepository) :
                Action1<BaseResponse<OrderWrapper>> {
            override fun call(response: BaseResponse<OrderWrapper>?) {
                runAsync({
                    response?.data?.completeOrder?.let {
                        val order = it.toOrder()
                        saveOrder(orderRepository, order)
                    }
                })
            }
        }
    }

    fun save(order: Order) {
        runAsync({
            // A store id of 0 counts as unset, and the order then keeps whatever store id it
            // already has.
            AppSettings.instance.storeId
                    .takeIf { it != 0L }
                    ?.let { order.setStoresId(it) }
            orderDao.insert(order)
        })
    }

    fun deleteAll() = runAsync(DeleteAll(this), null)

    fun finishOrder(orderMap: Map<String, Any?>, callback: (Result<SubmitOrderResponse>) -> Unit) {
        // If no encoded store id is set, this returns without calling callback.
        val storeEncoded = AppSettings.instance.storeEncoded ?: return
        webservices.submitOrder(AppSettings.instance.brandEncoded, storeEncoded, orderMap)
            .compose(DefaultSchedulers())
            .subscribe({ callback(Result.success(it)) }, { callback(Result.failure(it)) })
    }

    /**
     * Loads every stored order and deletes that list; it returns Unit only to satisfy the
     * Function0<Any> type that runAsync is given.
     */
    private class DeleteAll(private val repository: OrderRepository) : Function0<Any> {
        override fun invoke(): Any {
            repository.orderDao.getAll().let {
                repository.orderDao.deleteAll(it)
            }
            return Unit
        }
    }
}

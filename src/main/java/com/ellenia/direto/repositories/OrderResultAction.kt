/*
 * Wraps one RxJava Action1 around four order outcomes, chosen by the integer mode given at
 * construction: order list or single order, each as success or failure. A success first passes the
 * response to the repository's own success handler, then gives the orders or completeOrder to the
 * optional callback. A failure prints the stack trace and reports null.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.OrderWrapper
import com.ellenia.direto.model.wrapper.OrdersWrapper
import rx.functions.Action1

class OrderResultAction(
    private val repository: OrderRepository,
    private val callback: ((Any?) -> Unit)?,
    private val mode: Int
) : Action1<Any?> {

    // mode 1 and 3 handle successful responses; every other mode handles an error
    override fun call(any: Any?) {
        // The argument's runtime type must match the mode; for example, mode 3 needs a
        // BaseResponse<OrderWrapper>, and anything else makes the cast throw.
        when (mode) {
            0 -> onOrdersFailure(any as Throwable)
            1 -> onOrdersSuccess(any as BaseResponse<OrdersWrapper>)
            2 -> onOrderFailure(any as Throwable)
            3 -> onOrderSuccess(any as BaseResponse<OrderWrapper>)
            else -> onOrderFailure(any as Throwable)
        }
    }

    private fun onOrdersFailure(throwable: Throwable) {
        throwable.printStackTrace()
        callback?.invoke(null)
    }

    private fun onOrdersSuccess(response: BaseResponse<OrdersWrapper>) {
        // The repository handler runs before the callback, and the callback gets null when the
        // response has no data.
        repository.RetrieveLastOrderSuccess {}.call(response)

        callback?.invoke(response.data?.orders)
    }

    private fun onOrderFailure(throwable: Throwable) {
        throwable.printStackTrace()
        callback?.invoke(null)
    }

    private fun onOrderSuccess(response: BaseResponse<OrderWrapper>) {
        OrderRepository.Companion.RetrieveOrderSuccess(repository).call(response)

        callback?.invoke(response.data?.completeOrder)
    }

}

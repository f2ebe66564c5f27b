/*
 * Chooses how the order screen is filled. An order that is already given is bound directly.
 * Otherwise, a positive `orderId` with a logged-in user is fetched, and its status is observed
 * through `items`.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.CompleteOrder
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.UserRepository

internal class OrderViewModelOnLoadExtrasClosure(
    private val order: CompleteOrder?,
    private val viewModel: OrderViewModel,
    private val orderId: Long?
) : () -> Unit {

    override fun invoke() {
        // The branches are checked in order. For example, a null `orderId` counts as 0, fails the
        // second branch and shows the error.
        when {
            order != null -> OrderViewModel.bindOrder(viewModel, order)

            (orderId ?: 0L) > 0L && UserRepository.isLogged -> {
                // `requireNotNull` cannot throw here, because the condition above only passes with
                // a positive, non-null `orderId`.
                viewModel.fetchAndShowCompleteOrder(requireNotNull(orderId))

                // `addSource` makes the mediator `items` follow the stored order, and
                // `OrderStatusObserver` reacts to each change while `items` is observed.
                viewModel.items.addSource(OrderRepository.findOrderById(viewModel.orderRepository, requireNotNull(orderId)), OrderStatusObserver(viewModel, requireNotNull(orderId)))
            }

            else -> OrderViewModel.showOrderError(viewModel)
        }
    }
}

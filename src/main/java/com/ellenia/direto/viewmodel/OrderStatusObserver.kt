/*
 * Watches an order's LiveData: each non-null emission refetches the full order, and a status
 * change away from none, Waiting or Scheduled also reloads promotions through the view model's
 * repository.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.Observer
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Order

class OrderStatusObserver(private val viewModel: OrderViewModel,
                                   private val orderId: Long) : Observer<Order?> {
    override fun onChanged(order: Order?) {
        if (order != null) {
            viewModel.fetchAndShowCompleteOrder(orderId)
            val statusType = order.statusType
            val oldStatusType = viewModel.statusType
            if (statusType != oldStatusType) {
                // reload promotions only when the status changes from none, waiting or scheduled
                if (oldStatusType == null || oldStatusType == BasicOrder.StatusType.Waiting || oldStatusType == BasicOrder.StatusType.Scheduled) {
                    // The stored status only changes here, so once it leaves those three states,
                    // later changes skip this branch.
                    viewModel.statusType = statusType
                    viewModel.promotionsRepository.requestPromotions(UpdateLoyaltyProgramCallback(viewModel))
                }
            }
        }
    }

}

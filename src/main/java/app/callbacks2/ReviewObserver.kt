/*
 * Routes a changed value to one of three view models, picked by kind, and pushes the result into
 * that view model's LiveData and fields. Kind 0 turns promotions into a rewards count, kind 1
 * merges status changes of fetched orders into the order list already shown, and any other kind
 * fills the promotions screen state. Each branch casts viewModel to its own subclass, so a kind
 * paired with another view model type throws ClassCastException.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.LastOrdersViewModel
import com.ellenia.direto.viewmodel.PromotionsViewModel
import com.ellenia.direto.viewmodel.ReviewOrderViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData.OrderInfo
import com.ellenia.direto.viewmodel.data.LoyaltyProgramSnackBarData
import com.ellenia.hashtagAcai.R

/**
 * Kind 0 needs a ReviewOrderViewModel, 1 a LastOrdersViewModel, and anything else a
 * PromotionsViewModel.
 */
class ReviewObserver(val viewModel: BaseViewModel, val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                viewModel as ReviewOrderViewModel

                // A null Promotions posts a null count through the safe call.
                val promotions = t as Promotions?
                (viewModel.promotionsCount as MutableLiveData<Int?>)
                        .postValue(promotions?.countRewards(true))
            }

            1 -> {
                viewModel as LastOrdersViewModel

                val lastOrders = t as List<Order>
                val changedIndexes = mutableListOf<Int>()
                val changedOrders = mutableMapOf<Int, Order>()
                // A null list counts as empty, so nothing matches and only an empty index list is
                // posted.
                val ordersData = viewModel.ordersData.value ?: emptyList()

                for (lastOrder in lastOrders) {
                    // A null id becomes 0L and can then match an OrderInfo whose id is 0.
                    val orderId = lastOrder.getId() ?: 0L

                    ordersData.indexOfFirst {
                        it is OrderInfo && it.id == orderId
                    }.takeIf {
                        it != -1
                    }?.let { index ->
                        if ((ordersData[index] as OrderInfo).statusType != lastOrder.statusType) {
                            // If two fetched orders share an id, the later one replaces the map
                            // entry, but the index is added to changedIndexes twice.
                            changedOrders[index] = lastOrder
                            changedIndexes.add(index)
                        }
                    }
                }
                if (changedOrders.isNotEmpty()) {
                    changedOrders.forEach { (index, order) ->
                        if (ordersData[index] is OrderInfo) {
                            (ordersData[index] as OrderInfo).apply {
                                statusType = order.statusType
                                // Scheduled orders show the local waiting text, not the server
                                // text.
                                statusText = if (order.statusType == BasicOrder.StatusType.Scheduled) {
                                    viewModel.app.getString(R.string.status_waiting)
                                } else {
                                    order.statusText
                                }
                                isScheduled = order.isScheduled
                            }
                        }
                    }

                    viewModel.ordersData.postValue(ordersData)
                }
                // Posted on every call, even when empty.
                viewModel.newItemIndexes.postValue(changedIndexes)
            }

            else -> {
                viewModel as PromotionsViewModel

                val promos = t as Promotions?
                if (promos == null ||
                        (promos.loyalty == null && promos.memberGetMember == null)) {
                    // These use setValue, which LiveData requires on the main thread, unlike the
                    // postValue calls above.
                    viewModel.showEmptyState.value = true
                    viewModel.showPromotionsList.value = false
                    viewModel.isLoading.value = false
                } else {
                    with(promos.loyalty) {
                        if (this != null) {
                            // Missing highlight text becomes "" and is still formatted into the
                            // snackbar message.
                            viewModel.loyaltyDescription = benefitHighlightText.orEmpty()
                            viewModel.shouldShowBenefitHighlightText = shouldShowBenefitHighlightText ?: false
                            viewModel.loyaltySnackBarData.value = LoyaltyProgramSnackBarData(R.drawable.loyalty,
                                    viewModel.app.getString(R.string.wow_x, viewModel.loyaltyDescription))
                        } else {
                            // This observer only ever sets isLoyaltyEnabled to false.
                            viewModel.isLoyaltyEnabled = false
                            viewModel.shouldShowBenefitHighlightText = false
                        }
                    }
                    viewModel.promotions.value = promos
                    viewModel.showEmptyState.value = false
                    viewModel.showPromotionsList.value = true
                    viewModel.isLoading.value = false
                }
            }
        }
    }

}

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

class ReviewObserver(val viewModel: BaseViewModel, val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                viewModel as ReviewOrderViewModel

                val promotions = t as Promotions?
                (viewModel.promotionsCount as MutableLiveData<Int?>)
                        .postValue(promotions?.couponCount(true))
            }

            1 -> {
                viewModel as LastOrdersViewModel

                val lastOrders = t as List<Order>
                val changedIndexes = mutableListOf<Int>()
                val changedOrders = mutableMapOf<Int, Order>()

                for (lastOrder in lastOrders) {
                    val orderId = lastOrder.id ?: 0L

                    viewModel.ordersData.indexOfFirst {
                        it is OrderInfo && it.id == orderId
                    }.takeIf {
                        it != -1
                    }?.let { index ->
                        if ((viewModel.ordersData[index] as OrderInfo).statusType != lastOrder.statusType) {
                            changedOrders[index] = lastOrder
                            changedIndexes.add(index)
                        }
                    }
                }
                if (changedOrders.isNotEmpty()) {
                    changedOrders.forEach { (index, order) ->
                        if (viewModel.ordersData[index] is OrderInfo) {
                            (viewModel.ordersData[index] as OrderInfo).apply {
                                statusType = order.statusType
                                statusText = if (order.statusType == BasicOrder.StatusType.Scheduled) {
                                    viewModel.app.getString(R.string.status_waiting)
                                } else {
                                    order.statusText
                                }
                                isScheduled = order.isScheduled
                            }
                        }
                    }

                    viewModel.ordersLiveData.postValue(viewModel.ordersData)
                }
                viewModel.indexesLiveData.postValue(changedIndexes)
            }

            else -> {
                viewModel as PromotionsViewModel

                val promos = t as Promotions?
                if (promos == null ||
                        (promos.loyaltyProgram == null && promos.voucher == null)) {
                    viewModel.emptyLiveData.value = false
                    viewModel.contentLiveData.value = false
                    viewModel.loadingLiveData.value = true
                } else {
                    with(promos.loyaltyProgram) {
                        if (this != null) {
                            viewModel.loyaltyDescription = benefitHighlightText.orEmpty()
                            viewModel.shouldShowBenefitHighlightText = shouldShowBenefitHighlightText ?: false
                            viewModel.loyaltySnackBarData = LoyaltyProgramSnackBarData(iconResource,
                                    viewModel.app.getString(R.string.wow_x, viewModel.loyaltyDescription))
                        } else {
                            viewModel.loyaltyVisible = false
                            viewModel.loyaltyEnabled = false
                            viewModel.shouldShowBenefitHighlightText = false
                        }
                    }
                    viewModel.promotionsLiveData.value = promos
                    viewModel.emptyLiveData.value = false
                    viewModel.contentLiveData.value = true
                    viewModel.loadingLiveData.value = false
                }
            }
        }
    }

}

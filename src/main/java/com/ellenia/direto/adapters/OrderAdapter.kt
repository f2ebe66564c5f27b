/*
 * Turns a list of order items into view models and shows one RecyclerView row per view model.
 * submitItems maps each recognised item to its view model and keeps a single status view model
 * across calls. It then stores the raw items and passes a full refresh to runAfterUpdate.
 * getItemViewType and onBindViewHolder both index the view model list, so row positions follow
 * that list rather than items.
 */
package com.ellenia.direto.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.extensions.runAfterUpdate
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.DummyViewHolder
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.holders.OrderContactChannelsViewHolder
import com.ellenia.direto.holders.OrderFooterViewHolder
import com.ellenia.direto.holders.OrderIdViewHolder
import com.ellenia.direto.holders.OrderItemViewHolder
import com.ellenia.direto.holders.OrderPaymentMethodViewHolder
import com.ellenia.direto.holders.OrderStatusViewHolder
import com.ellenia.direto.holders.OrderTitleViewHolder
import com.ellenia.direto.holders.PromotionPeriodSixHoursViewHolder
import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel
import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel
import com.ellenia.direto.holders.viewmodel.OrderIdViewModel
import com.ellenia.direto.holders.viewmodel.OrderItemViewModel
import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel
import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import com.ellenia.direto.holders.viewmodel.OrderTitleViewModel
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.LoyaltyViewModel
import com.ellenia.direto.viewmodel.OrderViewModel
import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel
import com.ellenia.direto.viewmodel.data.CommonAdapterItem
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.direto.viewmodel.data.PromotionData

class OrderAdapter(val viewModel: OrderViewModel) : BaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last list given to submitItems, unfiltered; it can be longer than viewModels
     * because items of unknown types get no row.
     */
    var items: List<CommonAdapterItem> = arrayListOf()
        internal set


    internal var viewModels = arrayListOf<BaseViewModel>()

    override fun getItemViewType(position: Int): Int {
        // Type codes are picked by view model class and must pair with the branches in
        // onCreateViewHolder. A position out of range gives -1 and a DummyViewHolder.
        return when (viewModels.getOrNull(position)) {
            is OrderTitleViewModel -> 0
            is OrderIdViewModel -> 1
            is OrderStatusViewModel -> 2
            is OrderItemViewModel -> 5
            is OrderFooterViewModel -> 6
            is LoyaltyViewModel -> 3
            is PromotionPeriodSixHoursViewModel -> 4
            is OrderContactChannelsViewModel -> 7
            is OrderPaymentMethodViewModel -> 8
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> OrderTitleViewHolder.from(parent)
            1 -> OrderIdViewHolder.from(parent)
            2 -> OrderStatusViewHolder.from(parent)
            5 -> OrderItemViewHolder.from(parent)
            6 -> OrderFooterViewHolder.from(parent)
            3 -> LoyaltyViewHolder.from(parent)
            4 -> PromotionPeriodSixHoursViewHolder.from(parent)
            7 -> OrderContactChannelsViewHolder.from(parent)
            8 -> OrderPaymentMethodViewHolder.from(parent)
            else -> DummyViewHolder.from(parent)
        }
    }

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any?>).bind(viewModels[position])
    }

    fun submitItems(value: List<CommonAdapterItem>) {
        // mapNotNull drops items of any unlisted type. For example title, an unknown item and an
        // order item give two view models, with the title at 0 and the order item at 1.
        viewModels = value.mapNotNull { item ->
            when (item) {
                is OrderData.OrderTitle -> OrderTitleViewModel(item)
                is OrderData.OrderId -> OrderIdViewModel(item)
                is OrderData.OrderStatus -> {
                    // Reuse the existing status view model if there is one
                    viewModels.find {
                        // viewModels is still the previous list here, because the new list is only
                        // assigned once mapping finishes; the first status view model found is the
                        // one reused.
                        it is OrderStatusViewModel
                    }.let {
                        if (it == null) {
                            // No earlier status view model, so a new one is made with the order
                            // view model's update function as its callback.
                            OrderStatusViewModel(item, viewModel::updateOrderStatusViewModel)
                        } else {
                            (it as OrderStatusViewModel).bindStatus(item)
                            // The existing object is updated with the new status and returned, so
                            // the same instance carries over from one submission to the next.
                            it
                        }
                    }
                }
                is OrderData.OrderItem -> OrderItemViewModel(item)
                is OrderData.OrderFooter -> OrderFooterViewModel(item)
                is PromotionData.LoyaltyProgramData -> LoyaltyViewModel(item)
                is OrderData.OrderPromotionPeriodSixHours -> PromotionPeriodSixHoursViewModel()
                is OrderData.OrderContactChannels -> OrderContactChannelsViewModel(item)
                is OrderData.OrderPaymentMethod -> OrderPaymentMethodViewModel(item)
                else -> null
            }
        }.toMutableList() as ArrayList<BaseViewModel>
        // Stored only after the view models are built, so both fields describe the same submission
        // before the change is announced.
        items = value

        runAfterUpdate {
            // The full-change notice goes through runAfterUpdate instead of being sent directly.
            notifyDataSetChanged()
        }
    }
}

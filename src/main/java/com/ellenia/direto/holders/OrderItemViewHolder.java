/*
 * Order item row holder. from inflates order_item_view_holder through DataBindingUtil, and bind
 * passes each OrderItemViewModel to the binding.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OrderItemViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.OrderItemViewModel;

public final class OrderItemViewHolder extends BaseViewHolder<OrderItemViewModel> {
    public final OrderItemViewHolderBinding binding;
    public static final OrderItemViewHolder.Companion companion = new OrderItemViewHolder.Companion();

    public final void bind(OrderItemViewModel data) {
        this.binding.setViewModel(data);
    }

    /**
     * binding.getRoot is passed up as itemView, so the binding and the holder's view always match.
     */
    public OrderItemViewHolder(OrderItemViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * attachToParent false lets RecyclerView attach the row, while parent still sets its layout
     * params.
     */
    public static OrderItemViewHolder from(android.view.ViewGroup parent) {
        return new OrderItemViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.order_item_view_holder, parent, false));
    }
}

/*
 * Holder for the order_id_view_holder row. from builds it, and bind fills it by handing the
 * OrderIdViewModel to the binding.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OrderIdViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.OrderIdViewModel;

public final class OrderIdViewHolder extends BaseViewHolder<OrderIdViewModel> {
    public final OrderIdViewHolderBinding binding;
    public static final OrderIdViewHolder.Companion companion = new OrderIdViewHolder.Companion();

    /**
     * Replacing the view model on rebind is what refreshes a recycled row with new order data.
     */
    public final void bind(OrderIdViewModel data) {
        this.binding.setViewModel(data);
    }

    public OrderIdViewHolder(OrderIdViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * Inflated detached; RecyclerView attaches it.
     */
    public static OrderIdViewHolder from(android.view.ViewGroup parent) {
        return new OrderIdViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.order_id_view_holder, parent, false));
    }
}

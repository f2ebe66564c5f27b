package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OrderPaymentMethodViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel;

public final class OrderPaymentMethodViewHolder extends BaseViewHolder<OrderPaymentMethodViewModel> {
    public final OrderPaymentMethodViewHolderBinding binding;
    public static final OrderPaymentMethodViewHolder.Companion companion = new OrderPaymentMethodViewHolder.Companion();

    public final void bind(OrderPaymentMethodViewModel data) {
        this.binding.setViewModel(data);
    }

    public OrderPaymentMethodViewHolder(OrderPaymentMethodViewHolderBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    public static final class Companion {
    }
}

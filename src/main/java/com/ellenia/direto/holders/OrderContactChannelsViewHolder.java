package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OrderContactChannelsViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel;

public final class OrderContactChannelsViewHolder extends BaseViewHolder<OrderContactChannelsViewModel> {
    public final OrderContactChannelsViewHolderBinding binding;
    public static final OrderContactChannelsViewHolder.Companion companion = new OrderContactChannelsViewHolder.Companion();

    public final void bind(OrderContactChannelsViewModel data) {
        this.binding.setViewModel(data);
    }

    public OrderContactChannelsViewHolder(OrderContactChannelsViewHolderBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    public static final class Companion {
    }
}

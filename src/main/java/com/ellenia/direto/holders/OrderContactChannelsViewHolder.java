/*
 * Holder for an order's contact-channels row. from inflates order_contact_channels_view_holder
 * through DataBindingUtil, and bind assigns each OrderContactChannelsViewModel to the binding.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OrderContactChannelsViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel;

public final class OrderContactChannelsViewHolder extends BaseViewHolder<OrderContactChannelsViewModel> {
    public final OrderContactChannelsViewHolderBinding binding;
    public static final OrderContactChannelsViewHolder.Companion companion = new OrderContactChannelsViewHolder.Companion();

    /**
     * Setting the view model schedules the layout's expressions, and the data binding library
     * applies them on its next pass.
     */
    public final void bind(OrderContactChannelsViewModel data) {
        this.binding.setViewModel(data);
    }

    public OrderContactChannelsViewHolder(OrderContactChannelsViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * attachToParent is false because RecyclerView adds the view; the parent still supplies layout
     * params.
     */
    public static OrderContactChannelsViewHolder from(android.view.ViewGroup parent) {
        return new OrderContactChannelsViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.order_contact_channels_view_holder, parent, false));
    }
}

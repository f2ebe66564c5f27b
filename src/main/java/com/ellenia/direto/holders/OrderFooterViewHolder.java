/*
 * Footer row holder. from inflates order_footer_view_holder with data binding, and bind assigns
 * the OrderFooterViewModel to it.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OrderFooterViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel;

public final class OrderFooterViewHolder extends BaseViewHolder<OrderFooterViewModel> {
    public final OrderFooterViewHolderBinding binding;
    public static final OrderFooterViewHolder.Companion companion = new OrderFooterViewHolder.Companion();

    public final void bind(OrderFooterViewModel data) {
        this.binding.setViewModel(data);
    }

    /**
     * The binding must already be inflated, since its root becomes the holder's item view.
     */
    public OrderFooterViewHolder(OrderFooterViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * Inflated without attaching, which leaves RecyclerView to add the view to parent.
     */
    public static OrderFooterViewHolder from(android.view.ViewGroup parent) {
        return new OrderFooterViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.order_footer_view_holder, parent, false));
    }
}

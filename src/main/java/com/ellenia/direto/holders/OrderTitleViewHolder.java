/*
 * Order title row holder. bind sets the OrderTitleViewModel on a binding that from inflates from
 * order_title_view_holder.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OrderTitleViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.OrderTitleViewModel;

public final class OrderTitleViewHolder extends BaseViewHolder<OrderTitleViewModel> {
    public final OrderTitleViewHolderBinding binding;
    public static final OrderTitleViewHolder.Companion companion = new OrderTitleViewHolder.Companion();

    public final void bind(OrderTitleViewModel data) {
        this.binding.setViewModel(data);
    }

    public OrderTitleViewHolder(OrderTitleViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Empty; from is defined on the outer class rather than here.
     */
    public static final class Companion {
    }

    /**
     * The parent's context is used so the row inflates with its theme, and the row is left
     * unattached for RecyclerView.
     */
    public static OrderTitleViewHolder from(android.view.ViewGroup parent) {
        return new OrderTitleViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.order_title_view_holder, parent, false));
    }
}

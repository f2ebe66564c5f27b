/*
 * Holder for the order_payment_method_view_holder layout. from creates it with a new binding, and
 * bind sets the OrderPaymentMethodViewModel on that binding.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OrderPaymentMethodViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.OrderPaymentMethodViewModel;

public final class OrderPaymentMethodViewHolder extends BaseViewHolder<OrderPaymentMethodViewModel> {
    public final OrderPaymentMethodViewHolderBinding binding;
    public static final OrderPaymentMethodViewHolder.Companion companion = new OrderPaymentMethodViewHolder.Companion();

    /**
     * The holder keeps no state besides the binding; each call just swaps the view model it shows.
     */
    public final void bind(OrderPaymentMethodViewModel data) {
        this.binding.setViewModel(data);
    }

    public OrderPaymentMethodViewHolder(OrderPaymentMethodViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * Inflated against parent for layout params but not attached, since RecyclerView attaches it.
     */
    public static OrderPaymentMethodViewHolder from(android.view.ViewGroup parent) {
        return new OrderPaymentMethodViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.order_payment_method_view_holder, parent, false));
    }
}

/*
 * View holder for a last-order divider row; bind hands the LastOrderDividerViewModel to the
 * binding that drives the layout.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.LastOrderDividerViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.LastOrderDividerViewModel;

public final class LastOrderDividerViewHolder extends BaseViewHolder<LastOrderDividerViewModel> {
    public final LastOrderDividerViewHolderBinding binding;
    public static final LastOrderDividerViewHolder.Companion
        companion = new LastOrderDividerViewHolder.Companion();

    @Override
    public final void bind(LastOrderDividerViewModel data) {
        this.binding.setViewModel(data);
    }

    /**
     * The binding's root becomes the item view for the base holder.
     */
    public LastOrderDividerViewHolder(LastOrderDividerViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Holds no members and exists only as the static companion instance.
     */
    public static final class Companion {
    }
}

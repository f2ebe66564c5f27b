/*
 * View holder for a last-order info row that passes each LastOrderInfoViewModel straight to its
 * binding in bind.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.LastOrderInfoViewHolderBinding;
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel;

public final class LastOrderInfoViewHolder extends BaseViewHolder<LastOrderInfoViewModel> {
    public final LastOrderInfoViewHolderBinding binding;
    public static final LastOrderInfoViewHolder.Companion
        companion = new LastOrderInfoViewHolder.Companion();

    @Override
    public final void bind(LastOrderInfoViewModel data) {
        this.binding.setViewModel(data);
    }

    /**
     * getRoot of the binding is the view the base holder wraps, so the binding must be inflated
     * before construction.
     */
    public LastOrderInfoViewHolder(LastOrderInfoViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}

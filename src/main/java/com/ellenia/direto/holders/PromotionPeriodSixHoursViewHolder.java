package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.PromotionPeriodSixHoursViewHolderBinding;
import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel;

public final class PromotionPeriodSixHoursViewHolder extends BaseViewHolder<PromotionPeriodSixHoursViewModel> {

    public final PromotionPeriodSixHoursViewHolderBinding binding;
    public static final Companion companion = new Companion();

    public final void bind(PromotionPeriodSixHoursViewModel data) {
        binding.bindViewModel();
    }

    public PromotionPeriodSixHoursViewHolder(PromotionPeriodSixHoursViewHolderBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    public static final class Companion {}

}

/*
 * Holder for the promotion_period_six_hours_view_holder layout. from inflates it with data
 * binding, and bind sets a PromotionPeriodSixHoursViewModel on the binding.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.PromotionPeriodSixHoursViewHolderBinding;
import com.ellenia.direto.viewmodel.PromotionPeriodSixHoursViewModel;

public final class PromotionPeriodSixHoursViewHolder extends BaseViewHolder<PromotionPeriodSixHoursViewModel> {

    public final PromotionPeriodSixHoursViewHolderBinding binding;
    public static final Companion companion = new Companion();

    /**
     * Each call replaces the view model, so a recycled holder shows the new item once bindings
     * run.
     */
    public final void bind(PromotionPeriodSixHoursViewModel data) {
        binding.setViewModel(data);
    }

    public PromotionPeriodSixHoursViewHolder(PromotionPeriodSixHoursViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {}


    /**
     * Uses parent for context and layout params but does not attach, leaving that to RecyclerView.
     */
    public static PromotionPeriodSixHoursViewHolder from(android.view.ViewGroup parent) {
        return new PromotionPeriodSixHoursViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.promotion_period_six_hours_view_holder, parent, false));
    }
}

/*
 * View holder for the pizza_item_category_view_holder row. from inflates it through
 * DataBindingUtil, and bind hands each PizzaItemCategoryViewModel to the binding.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.PizzaItemCategoryViewHolderBinding;
import com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel;

public final class PizzaItemCategoryViewHolder extends BaseViewHolder<PizzaItemCategoryViewModel> {
    public final PizzaItemCategoryViewHolderBinding binding;
    public static final PizzaItemCategoryViewHolder.Companion
        companion = new PizzaItemCategoryViewHolder.Companion();

    public final void bind(PizzaItemCategoryViewModel data) {
        this.binding.setViewModel(data);
    }

    /**
     * The supplied binding's root becomes itemView, and the holder stores the binding for later
     * bind calls.
     */
    public PizzaItemCategoryViewHolder(PizzaItemCategoryViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * Not attached to parent, because RecyclerView attaches the returned view itself.
     */
    public static PizzaItemCategoryViewHolder from(android.view.ViewGroup parent) {
        return new PizzaItemCategoryViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.pizza_item_category_view_holder, parent, false));
    }
}

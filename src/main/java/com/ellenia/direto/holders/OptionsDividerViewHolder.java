/*
 * Divider row whose view needs no data: bind ignores its argument, and the binding is used only
 * for its root view.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.OptionsDividerViewHolderBinding;
import com.ellenia.direto.viewmodel.BaseViewModel;

public final class OptionsDividerViewHolder extends BaseViewHolder<BaseViewModel> {
    public static final OptionsDividerViewHolder.Companion
        companion = new OptionsDividerViewHolder.Companion();

    public final void bind(BaseViewModel data) {}

    public OptionsDividerViewHolder(OptionsDividerViewHolderBinding binding) {
        super(binding.rootView);
    }

    public static final class Companion {
    }

    /**
     * Uses the binding class's own inflate method rather than DataBindingUtil and does not attach
     * the view to parent.
     */
    public static OptionsDividerViewHolder from(android.view.ViewGroup parent) {
        return new OptionsDividerViewHolder(OptionsDividerViewHolderBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false));
    }
}

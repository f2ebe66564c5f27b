package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.ItemLoadingBinding;

public class GenericLoadingViewHolder<T> extends BaseViewHolder<T>  {
    public GenericLoadingViewHolder(ItemLoadingBinding binding) {
        super(binding.rootView);
    }
    @Override
    public final void bind(T data) {
        // Empty implementation to adhere to BaseViewHolder bind method signature.
    }
}

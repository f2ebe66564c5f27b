package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.MenuUserMessageViewHolderBinding;
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel;

public class MenuUserMessageViewHolder extends BaseViewHolder<MenuUserMessageViewModel> {
    public final MenuUserMessageViewHolderBinding binding;
    public static final MenuUserMessageViewHolder.Companion
        companion = new MenuUserMessageViewHolder.Companion();

    public final void bind(MenuUserMessageViewModel data) {
        this.binding.setViewModel(data);
    }

    public MenuUserMessageViewHolder(MenuUserMessageViewHolderBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    public static final class Companion {
    }
}

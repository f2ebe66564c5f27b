/*
 * View holder for the menu_empty_view_view_holder layout. from inflates it through
 * DataBindingUtil, and bind sets the MenuEmptyViewViewModel on the binding.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.MenuEmptyViewViewHolderBinding;
import com.ellenia.direto.viewmodel.MenuEmptyViewViewModel;

public class MenuEmptyViewViewHolder extends BaseViewHolder<MenuEmptyViewViewModel> {
    public final MenuEmptyViewViewHolderBinding binding;
    public static final MenuEmptyViewViewHolder.Companion
        companion = new MenuEmptyViewViewHolder.Companion();

    public final void bind(MenuEmptyViewViewModel data) {
        this.binding.setViewModel(data);
    }

    public MenuEmptyViewViewHolder(MenuEmptyViewViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the item view itself. The
     * parent is still passed so its layout params apply.
     */
    public static MenuEmptyViewViewHolder from(android.view.ViewGroup parent) {
        return new MenuEmptyViewViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.menu_empty_view_view_holder, parent, false));
    }
}

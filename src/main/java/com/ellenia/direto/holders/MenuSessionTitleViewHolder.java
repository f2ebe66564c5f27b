/*
 * Holder for the menu_session_title_view_holder layout. from inflates it with data binding, and
 * bind pushes each MenuSessionTitleViewModel into that binding.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.MenuSessionTitleViewHolderBinding;
import com.ellenia.direto.viewmodel.MenuSessionTitleViewModel;

public class MenuSessionTitleViewHolder extends BaseViewHolder<MenuSessionTitleViewModel> {
    public final MenuSessionTitleViewHolderBinding binding;
    public static final MenuSessionTitleViewHolder.Companion
        companion = new MenuSessionTitleViewHolder.Companion();

    public final void bind(MenuSessionTitleViewModel data) {
        this.binding.setViewModel(data);
    }

    public MenuSessionTitleViewHolder(MenuSessionTitleViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * The parent's context supplies the theme. Passing parent without attaching gives the row
     * correct layout params while RecyclerView attaches it later.
     */
    public static MenuSessionTitleViewHolder from(android.view.ViewGroup parent) {
        return new MenuSessionTitleViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.menu_session_title_view_holder, parent, false));
    }
}

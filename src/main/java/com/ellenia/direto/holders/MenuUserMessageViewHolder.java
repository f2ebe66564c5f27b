/*
 * Wraps the menu_user_message_view_holder layout. from builds the holder from a freshly inflated
 * binding, and bind sets a MenuUserMessageViewModel on it.
 */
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

    /**
     * The binding's root is handed to the base holder as itemView.
     */
    public MenuUserMessageViewHolder(MenuUserMessageViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }

    /**
     * Not attached to parent here, since RecyclerView attaches each returned holder's view itself.
     */
    public static MenuUserMessageViewHolder from(android.view.ViewGroup parent) {
        return new MenuUserMessageViewHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()),
                com.ellenia.hashtagAcai.R.layout.menu_user_message_view_holder, parent, false));
    }
}

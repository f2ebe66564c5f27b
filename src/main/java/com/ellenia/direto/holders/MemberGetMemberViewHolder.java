/*
 * View holder that binds a MemberGetMemberViewModel by setting it on the
 * MemberGetMemberViewHolderBinding it was built with.
 */
package com.ellenia.direto.holders;

import com.ellenia.direto.databinding.MemberGetMemberViewHolderBinding;
import com.ellenia.direto.viewmodel.MemberGetMemberViewModel;

public final class MemberGetMemberViewHolder extends BaseViewHolder<MemberGetMemberViewModel> {
    public final MemberGetMemberViewHolderBinding binding;
    public static final MemberGetMemberViewHolder.Companion companion = new MemberGetMemberViewHolder.Companion();

    /**
     * Each call replaces the view model on the binding, which is what lets a recycled holder show
     * new data.
     */
    public final void bind(MemberGetMemberViewModel data) {
        this.binding.setViewModel(data);
    }

    public MemberGetMemberViewHolder(MemberGetMemberViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}

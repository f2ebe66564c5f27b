package com.ellenia.direto.fragments;

import com.ellenia.direto.databinding.ItemErrorDialogFragmentBinding;
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel;

import app.ui.handlers.FragmentObserver;

public final class ItemErrorDialogFragment
        extends BaseBottomSheetDialogFragment<ItemErrorDialogViewModel, ItemErrorDialogFragmentBinding> {
    public final Class<ItemErrorDialogViewModel> viewModelClass = ItemErrorDialogViewModel.class;
    public final int layoutId = com.ellenia.hashtagAcai.R.layout.item_error_dialog_fragment;

    @Override
    public final void initViews() {
        ItemErrorDialogFragmentBinding binding = getBinding();
        ItemErrorDialogViewModel model = getViewModel();
        binding.bindViewModel();
        getViewModel().viewData.observe(this, new FragmentObserver(this, 3));
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final Class<ItemErrorDialogViewModel> getViewModelClass() {
        return viewModelClass;
    }

}

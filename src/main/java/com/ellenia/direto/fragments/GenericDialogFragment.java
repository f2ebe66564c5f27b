/*
 * Shows a bottom-sheet dialog driven by GenericDialogViewModel, with the overridden getters
 * supplying the view-model class and layout resource, while initViews subscribes to the view
 * model's close-button, obligatory and dismiss values and then hands the view model to the
 * binding.
 */
package com.ellenia.direto.fragments;

import com.ellenia.direto.databinding.GenericDialogFragmentBinding;
import com.ellenia.direto.viewmodel.GenericDialogViewModel;

import handlers.DialogObserver;

public final class GenericDialogFragment extends BaseBottomSheetDialogFragment<GenericDialogViewModel, GenericDialogFragmentBinding> {
    public final Class<GenericDialogViewModel> viewModelClass = GenericDialogViewModel.class;
    public final int layoutId = com.ellenia.hashtagAcai.R.layout.generic_dialog_fragment;

    @Override
    public final void initViews() {
        // Observing with the view's lifecycle owner stops updates once the dialog's view is
        // destroyed; each DialogObserver receives this fragment plus its own integer selector.
        getViewModel().hasCloseButton.observe(getViewLifecycleOwner(), new DialogObserver(this, 3));
        getViewModel().isObligatory.observe(getViewLifecycleOwner(), new DialogObserver(this, 4));
        getViewModel().dismiss.observe(getViewLifecycleOwner(), new DialogObserver(this, 5));
        getBinding().setVm(getViewModel());
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final Class<GenericDialogViewModel> getViewModelClass() {
        return viewModelClass;
    }

}

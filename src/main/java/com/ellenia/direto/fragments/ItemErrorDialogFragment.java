/*
 * Bottom-sheet dialog that shows an item error from parcelled view data and routes its button taps
 * back to the fragment that opened it. create stores the data and a target fragment, and initViews
 * binds the view model and observes its viewData. The action and close handlers forward to the
 * parent listener when one exists and always dismiss afterwards. The items handler instead opens a
 * nested availability dialog.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ellenia.direto.databinding.ItemErrorDialogFragmentBinding;
import com.ellenia.direto.interfaces.ItemErrorDialogParentInterface;
import com.ellenia.direto.viewmodel.data.ItemErrorData;
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel;

import java.util.HashMap;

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
        // The fragment itself is the lifecycle owner, so updates stop reaching FragmentObserver
        // once it is destroyed.
        getViewModel().viewData.observe(this, new FragmentObserver(this, 3));
    }

    /**
     * Arguments carry the data under "view_model_data". The parent is set as target fragment with
     * request code 0, so parentListener can still reach it when the dialog is not its child.
     */
    public static ItemErrorDialogFragment create(ItemErrorData.ViewModel data, int style, Fragment parent) {
        ItemErrorDialogFragment fragment = new ItemErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("view_model_data", data);
        fragment.setArguments(bundle);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, style);
        fragment.setTargetFragment(parent, 0);
        return fragment;
    }

    /**
     * The parent fragment wins when it implements the interface; otherwise the target fragment is
     * used. A null result means taps only dismiss the dialog.
     */
    private ItemErrorDialogParentInterface parentListener() {
        if (getParentFragment() instanceof ItemErrorDialogParentInterface) {
            return (ItemErrorDialogParentInterface) getParentFragment();
        }
        return getTargetFragment() instanceof ItemErrorDialogParentInterface ? (ItemErrorDialogParentInterface) getTargetFragment() : null;
    }

    public final void onItemsClicked(ItemErrorData.View view) {
        Bundle bundle = new Bundle();
        // Availability is copied into a HashMap so it can be stored as a Serializable argument.
        bundle.putSerializable("view_model_item_availabilities", new HashMap<>(view.getAvailability()));
        ItemAvailabilityDialogFragment dialog = new ItemAvailabilityDialogFragment();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    public final void onPrimaryActionClicked(ItemErrorDialogViewModel.ActionType actionType) {
        if (parentListener() != null) {
            parentListener().onPrimaryAction(actionType);
        }
        dismiss();
    }

    public final void onSecondaryActionClicked(ItemErrorDialogViewModel.ActionType actionType) {
        if (parentListener() != null) {
            parentListener().onSecondaryAction(actionType);
        }
        dismiss();
    }

    public final void onCloseClicked(ItemErrorData.View view) {
        // Action data is forwarded only when it is present, but the dialog closes either way.
        if (view.getActionData() != null && parentListener() != null) {
            parentListener().onDataReceived(view.getActionData());
        }
        dismiss();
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

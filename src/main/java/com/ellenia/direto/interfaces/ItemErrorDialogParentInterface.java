/*
 * Declares three callbacks for a dialog's parent: two receive an
 * ItemErrorDialogViewModel.ActionType, and one receives a Serializable value.
 */
package com.ellenia.direto.interfaces;

import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel;

import java.io.Serializable;

public interface ItemErrorDialogParentInterface {
    void onSecondaryAction(ItemErrorDialogViewModel.ActionType actionType);
    void onPrimaryAction(ItemErrorDialogViewModel.ActionType actionType);
    void onDataReceived(Serializable data);
}

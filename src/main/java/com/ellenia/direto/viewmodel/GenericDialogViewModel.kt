/*
 * Holds the LiveData a generic dialog displays, filled from a GenericDialogData.ViewModel parcel
 * in the saved-state bundle when the activity is created; on cleanup it drops this dialog's
 * entries, keyed by dialogId, from GenericBottomsheetBuilder's shared action maps.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.utils.GenericBottomsheetBuilder
import com.ellenia.direto.viewmodel.data.GenericDialogData
import java.util.UUID

class GenericDialogViewModel : BaseViewModel() {

    /**
     * Key into both of GenericBottomsheetBuilder's action maps; stays null until onActivityCreated
     * finds saved data.
     */
    @JvmField var dialogId: UUID? = null

    @JvmField val titleText = MutableLiveData<CharSequence>()
    @JvmField val messageText = MutableLiveData<CharSequence>()
    @JvmField val positiveButtonText = MutableLiveData<CharSequence>()
    @JvmField val negativeButtonText = MutableLiveData<CharSequence>()
    @JvmField val iconResId = MutableLiveData<Int>()
    @JvmField val secondaryButtonIcon = MutableLiveData<Int>()
    @JvmField val hasCloseButton = MutableLiveData<Boolean>()
    @JvmField val isObligatory = MutableLiveData<Boolean>()
    @JvmField val dismiss = MutableLiveData<Boolean>()


    override fun onCleanup() {

        // Both shared maps are cleared under the same dialogId.
        GenericBottomsheetBuilder.primaryActions.remove(dialogId)
        GenericBottomsheetBuilder.secondaryActions.remove(dialogId)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        // If there is no bundle or no parcel under this key, the method returns early, leaving
        // every LiveData unset and dialogId unchanged.
        val data = savedInstanceState?.getParcelable<GenericDialogData.ViewModel>("param_generic_dialog_data")
                ?: return

        titleText.value = data.title
        messageText.value = data.description
        positiveButtonText.value = data.actionText
        negativeButtonText.value = data.cancelText
        iconResId.value = data.cancelTextColor
        isObligatory.value = data.isObligatory

        dialogId = data.actionKey
    }
}

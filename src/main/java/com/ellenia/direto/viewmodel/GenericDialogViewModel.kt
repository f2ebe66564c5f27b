package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.utils.GenericBottomsheetBuilder
import com.ellenia.direto.viewmodel.data.GenericDialogData
import java.util.UUID

class GenericDialogViewModel : BaseViewModel() {

    var dialogId: UUID? = null

    val titleText = MutableLiveData<CharSequence>()
    val messageText = MutableLiveData<CharSequence>()
    val positiveButtonText = MutableLiveData<CharSequence>()
    val negativeButtonText = MutableLiveData<CharSequence>()
    val iconResId = MutableLiveData<Int>()
    val hasCloseButton = MutableLiveData<Boolean>()
    val isDismissible = MutableLiveData<Boolean>()


    override fun onCleanup() {

        GenericBottomsheetBuilder.primaryActions.remove(dialogId)
        GenericBottomsheetBuilder.secondaryActions.remove(dialogId)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        val data = savedInstanceState?.getParcelable<GenericDialogData.ViewModel>("param_generic_dialog_data")
                ?: return

        titleText.value = data.title
        messageText.value = data.description
        positiveButtonText.value = data.actionText
        negativeButtonText.value = data.cancelText
        iconResId.value = data.cancelTextColor
        isDismissible.value = data.isObligatory

        dialogId = data.actionKey
    }
}

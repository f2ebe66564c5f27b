/*
 * Builds the note row under the installment list. When showAdviceNote is set, the row is visible
 * and shows textToReachMaximumInstallments. Otherwise it is hidden and noteText gets no value.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.InstallmentsData

class InstallmentsNoteViewModel (data: InstallmentsData.Note, model : InstallmentsViewModel) : BaseViewModel() {

    val installmentsViewModel = model

    val isVisible = MutableLiveData<Boolean>()
    val noteText = MutableLiveData<CharSequence>()

    init {

        with(data) {

            if (showAdviceNote) {
                noteText.value = textToReachMaximumInstallments

                isVisible.value = true
            }
            else
                isVisible.value = false

        }
    }
}

/*
 * A view model for the notes row of the options screen. It puts the notes from the data, which may
 * be null, into `text`.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.data.OptionsData

class OptionsNotesViewModel(data: OptionsData.Notes, val optionsViewModel: OptionsViewModel?) : BaseViewModel() {

    val text = MutableLiveData<String?>()

    init {
        text.value = data.notes
    }
}

/*
 * Republishes a shared UserMessage into a MediatorLiveData, first copying over the text of any
 * non-null update.
 */
package app.callbacks

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.model.UserMessage

class MessageLiveDataObserver(val result: MediatorLiveData<UserMessage>,
                              val response: UserMessage): Observer<UserMessage?> {

    override fun onChanged(message: UserMessage?) {
        message?.let { response.message = it.message }
        // Null updates re-emit it too.
        result.setValue(response)
    }

}

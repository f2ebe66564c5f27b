/*
 * Requests the user message for the current app and store, saves it in the background, and returns
 * a MediatorLiveData. That LiveData follows the stored row with the same id and shows the fetched
 * message while no row exists.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runInBackground
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.utils.AppSettings

class UserMessageRepository {

    private val userMessageDao by lazy { DeliveryApplication.instance.database().userMessageDao() }
    private val webservices by lazy { DeliveryApplication.instance.webservices() }

    fun loadUserMessage(): LiveData<UserMessage> {
        val data = MediatorLiveData<UserMessage>()
        val onResponse: (UserMessage) -> Unit = {
            val userMessage = it
            val id = userMessage.id
            if (id != null) {
                data.addSource(userMessageDao.findById(id)) { stored ->
                    data.value = stored ?: userMessage
                }
                saveUserMessage(userMessage)
            }
        }
        // With no encoded store name, no request is made and the returned LiveData never gets a
        // value.
        webservices.findUserMessage(AppSettings.appId, AppSettings.storeEncoded ?: return data)
        .compose(DefaultSchedulers())
        .subscribe({ onResponse(it) }, { })
        return data
    }

    fun saveUserMessage(userMessage: UserMessage) {
        runInBackground({ userMessageDao.insert(userMessage) }, null)
    }

}

/*
 * Serves the current user message as LiveData fed from the local database. loadUserMessage asks
 * the web service for the message of the configured store. When a response with an id arrives, the
 * returned MediatorLiveData follows the stored row with that id, and the response itself is saved
 * to the database.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.extensions.runAsync
import com.ellenia.direto.model.AppDatabase
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.wrapper.UserMessageResponse
import com.ellenia.direto.utils.AppSettings

class UserMessageRepository {

    private val webservices = lazy { DeliveryApplication.instance.webservices }
    private val userMessageDao = lazy { DeliveryApplication.database.userMessageDao() }

    fun loadUserMessage(): LiveData<UserMessage> {
        val result = MediatorLiveData<UserMessage>()
        val onResponse = { response: UserMessage ->
            val id = response.id
            if (id != null) {
                val userMessageLiveData = userMessageDao.value.findById(id)
                // While the stored row is null, observers receive the network response instead.
                result.addSource(userMessageLiveData) { result.value = it ?: response }
                save(response)
            }
        }
        val storeCode = AppSettings.storeEncoded
        // Without a store code no request is made, and the returned LiveData never gets a value.
        if (storeCode != null) {
            webservices.value.findUserMessage(AppSettings.brandEncoded, storeCode)
                    .compose<UserMessageResponse>(DefaultSchedulers())
                    .subscribe({ response -> response.data?.let(onResponse) }) { err -> }
        }
        return result
    }

    fun save(message: UserMessage) {
        // No completion callback is passed.
        runAsync({ userMessageDao.value.insert(message) }, null)
    }

}

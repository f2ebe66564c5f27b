/*
 * A view model for a user message in the menu. `bind` copies the message and its body text, and
 * can be called again to show another message. The repository is wrapped in `lazy`, so it is
 * created on first access. Because of `@JvmField`, Java sees the `Lazy` object itself and has to
 * call `getValue()`.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.repositories.UserMessageRepository
import com.ellenia.direto.viewmodel.data.MenuData

class MenuUserMessageViewModel(item: MenuData.MenuUserMessage) : BaseViewModel() {

    @JvmField
    val userMessageRepository = lazy { UserMessageRepository() }
    @JvmField
    var userMessage: UserMessage? = null
    @JvmField
    val title = MutableLiveData<String>()
    @JvmField
    val bodyText = MutableLiveData<String>()

    init {
        bind(item)
    }

    fun bind(item: MenuData.MenuUserMessage) {
        userMessage = item.userMessage
        bodyText.value = item.userMessage.message
    }
}

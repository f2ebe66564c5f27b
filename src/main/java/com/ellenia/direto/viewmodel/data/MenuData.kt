/*
 * Row types for a store menu list: a header with store and promotions callout, categories, section
 * titles, items, user messages and an empty placeholder.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.PromotionsCallout
import com.ellenia.direto.model.entity.Store

interface MenuData {
    /**
     * userHasMadeOrder is nullable, so a null value is distinct from both true and false.
     */
    data class Header(val store: Store, val callout: PromotionsCallout?, val userHasMadeOrder: Boolean?): MenuData
    data class Category(
        val id: Long,
        val name: String,
        val description: String? = null,
        val isFromSearch: Boolean = false,
        val isSelected: Boolean = false
    ): MenuData
    data class SessionTitle(val title: String) : MenuData
    data class MenuItem(val item: Item) : MenuData
    data class MenuUserMessage(val userMessage: UserMessage) : MenuData
    /**
     * EmptyView is a plain class, not a data class, so two instances compare equal only if they
     * are the same object.
     */
    class EmptyView : MenuData
}

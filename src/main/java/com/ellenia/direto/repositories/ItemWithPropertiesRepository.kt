package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

class ItemWithPropertiesRepository {
    private val cartRepository by lazy { CartRepository() }

    // An item already in the cart is removed first and added again only if its amount is positive.
    fun addToCart(itemWithProperties: ItemWithProperties?) {
        (itemWithProperties ?: return).also { item ->
            cartRepository.ensureCartExists { cartWithItems ->
                val cartItem = cartWithItems.items
                        ?.find { it.item?.uid == item.item?.uid }
                if (cartItem != null) {
                    cartRepository.removeItem(cartWithItems, cartItem) {
                        if ((item.item?.amount ?: 0) > 0) {
                            cartRepository.addItem(cartWithItems, item)
                        }
                    }
                } else {
                    cartWithItems.also { cartRepository.addItem(it, item) }
                }
            }
        }
    }

    // Names of the properties whose chosen options fall short of their minimum choices.
    fun validateItem(itemWithProperties: ItemWithProperties?): Map<ErrorType, Any>? {
        val properties = (itemWithProperties ?: return mapOf(ErrorType.Items to emptyList<String>())).getProperties().orEmpty()
        val notSelected = properties.filter { property ->
            property.options.orEmpty().sumOf { it.amount ?: 0 } < property.minChoices
        }.map { it.name }
        return if (notSelected.isEmpty()) null else mapOf(ErrorType.Properties to notSelected)
    }

    enum class ErrorType { Items, Properties, Unknown }
}

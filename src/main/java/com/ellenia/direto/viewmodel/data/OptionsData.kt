/*
 * Defines the row types of an options list: a header, editable notes, a property, its options and
 * a divider. Because the class is sealed, a when over these rows can cover every case without an
 * else branch.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

sealed class OptionsData {

    enum class PropertiesType {
        Radio,
        Checkbox,
        Multiple
    }

    data class Header(
        val item: ItemWithProperties
    ) : OptionsData()

    data class Notes(
        var notes: String?
    ) : OptionsData()

    /**
     * selected and error are var, so a row can be updated in place without building a new copy.
     */
    data class Property(
        val property: com.ellenia.direto.model.entity.Property,
        var selected: Int,
        val showSort: Boolean,
        var error: Boolean = false
    ) : OptionsData()

    data class Option(
        val option: com.ellenia.direto.model.entity.Option,
        val propertyId: String,
        val type: PropertiesType
    ) : OptionsData()

    /**
     * An object, so every divider row is the same instance and all dividers compare equal.
     */
    object Divider : OptionsData()
}

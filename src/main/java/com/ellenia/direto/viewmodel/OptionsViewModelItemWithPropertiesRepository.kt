/*
 * Zero-argument factory that returns a new ItemWithPropertiesRepository each time it is called,
 * with no caching.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.ItemWithPropertiesRepository

internal object OptionsViewModelItemWithPropertiesRepository : () -> ItemWithPropertiesRepository {
    override fun invoke() = ItemWithPropertiesRepository()
}

/*
 * Forwards the loaded store, null included, unchanged to `onLoadModels`.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Store

internal class MoreInfoDialogViewModelOnLoadStoreClosure(
    private val onLoadModels: (Store?) -> Unit
) : (Store?) -> Unit {
    override fun invoke(store: Store?) {
        onLoadModels(store)
    }
}

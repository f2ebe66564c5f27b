/*
 * Passes the loaded store, which may be null, straight to the wrapped callback.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Store

internal class OptionsViewModelOnLoadStore(private val callback: (Store?) -> Unit) : (Store?) -> Unit {
    override fun invoke(store: Store?) {
        callback(store)
    }
}

/*
 * Zero-argument factory that returns a new CartRepository each time it is called.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.CartRepository

internal object OptionsViewModelCartRepository : () -> CartRepository {
    override fun invoke() = CartRepository()
}

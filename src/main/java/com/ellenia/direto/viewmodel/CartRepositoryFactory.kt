/*
 * Supplies a new CartRepository each time it is invoked.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.CartRepository

private object CartRepositoryFactory : () -> CartRepository {
    override fun invoke() = CartRepository()
}

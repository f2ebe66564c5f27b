/*
 * Supplies CartRepository instances; each invoke builds a new one.
 */
package com.ellenia.direto.repositories

object CartRepositoryProvider : () -> CartRepository {
    override fun invoke(): CartRepository {
        return CartRepository()
    }

}

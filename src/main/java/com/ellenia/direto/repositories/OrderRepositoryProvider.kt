/*
 * Supplies a new OrderRepository each time this function-typed singleton is invoked.
 */
package com.ellenia.direto.repositories

object OrderRepositoryProvider : () -> OrderRepository {
    override fun invoke(): OrderRepository {
        return OrderRepository()
    }
}

/*
 * Adapts a no-argument block into a function of Unit that ignores its argument.
 */
package com.ellenia.direto.repositories

internal class CartRepositoryReplaceItems2(private val block: () -> Unit) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        block()
    }
}

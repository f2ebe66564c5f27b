/*
 * Adapts a no-argument callback into a Unit-taking function that calls it.
 */
package com.ellenia.direto.repositories

class CartRepositoryFillFromOrderCallback(private val callback: () -> Unit) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        callback()
    }
}

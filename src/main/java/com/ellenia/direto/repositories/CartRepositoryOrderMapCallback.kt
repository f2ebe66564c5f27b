/*
 * A Unit-taking callback whose invoke ignores its argument and does nothing.
 */
package com.ellenia.direto.repositories

class CartRepositoryOrderMapCallback : (Unit) -> Unit {
	override fun invoke(p1: Unit) {
	}
}

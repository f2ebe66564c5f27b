/*
 * A (Throwable) -> Unit that discards every error passed to it.
 */
package com.ellenia.direto.repositories

object LoginRequestErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // errors are ignored
    }
}

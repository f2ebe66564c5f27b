/*
 * Zero-argument function that returns StoreParentFragment's lastOrdersFragmentLazy value.
 */
package com.ellenia.direto.fragments

internal class LastOrdersFragmentProvider(private val fragment: StoreParentFragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.lastOrdersFragmentLazy.value
    }
}

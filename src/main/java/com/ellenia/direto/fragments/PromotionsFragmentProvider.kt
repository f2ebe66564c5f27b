/*
 * Zero-argument function that returns StoreParentFragment's promotionsFragmentLazy value.
 */
package com.ellenia.direto.fragments

internal class PromotionsFragmentProvider(private val fragment: StoreParentFragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.promotionsFragmentLazy.value
    }
}

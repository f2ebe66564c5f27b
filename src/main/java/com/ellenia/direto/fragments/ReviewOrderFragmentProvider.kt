/*
 * Zero-argument function that returns StoreParentFragment's reviewOrderFragmentLazy value.
 */
package com.ellenia.direto.fragments

internal class ReviewOrderFragmentProvider(private val fragment: StoreParentFragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.reviewOrderFragmentLazy.value
    }
}

/*
 * Zero-argument function that returns StoreParentFragment's profileFragmentLazy value.
 */
package com.ellenia.direto.fragments

internal class ProfileFragmentProvider(private val fragment: StoreParentFragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.profileFragmentLazy.value
    }
}

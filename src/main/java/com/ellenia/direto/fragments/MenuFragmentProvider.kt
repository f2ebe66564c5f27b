/*
 * Zero-argument function returning StoreParentFragment's menuFragmentLazy value.
 */
package com.ellenia.direto.fragments

internal class MenuFragmentProvider(private val fragment: StoreParentFragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.menuFragmentLazy.value
    }
}

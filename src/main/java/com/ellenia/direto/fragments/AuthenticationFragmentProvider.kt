/*
 * Zero-argument function that returns StoreParentFragment's authenticationFragmentLazy value.
 */
package com.ellenia.direto.fragments

internal class AuthenticationFragmentProvider(private val fragment: StoreParentFragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.authenticationFragmentLazy.value
    }
}

/*
 * Zero-argument function that builds a new, empty Fragment on every call.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.Fragment

internal class DefaultFragmentFactory : () -> Any {
    override operator fun invoke(): Any {
        return Fragment()
    }
}

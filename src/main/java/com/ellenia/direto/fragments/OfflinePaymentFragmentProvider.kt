/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.Fragment

internal class OfflinePaymentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

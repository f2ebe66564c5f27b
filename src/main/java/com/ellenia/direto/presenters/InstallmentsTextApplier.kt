/*
 * Holds prebuilt installments text and, when invoked, shows it in the fragment's discount summary
 * with the flag set to true.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class InstallmentsTextApplier(private val installmentsText: CharSequence) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.showDiscountSummary(installmentsText, true)
    }
}

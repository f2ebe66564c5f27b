/*
 * Captures a map of error texts so that a later call on an offline payment fragment can show them.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment

internal class OfflinePaymentPresenterShowError(
    private val errors: Map<String, CharSequence>
) : (OfflinePaymentFragment) -> Unit {
    /**
     * The map goes to the payment error dialog unchanged; no key filtering or ordering happens
     * here.
     */
    override fun invoke(it: OfflinePaymentFragment) {
        it.showPaymentErrorDialog(errors)
    }
}

/*
 * Captures error texts now and, when applied to an offline payment fragment, shows them in its
 * fee-changed dialog.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment

internal class OfflinePaymentPresenterShowFeeMismatchError(
    private val errors: Map<String, CharSequence>
) : (OfflinePaymentFragment) -> Unit {
    override fun invoke(it: OfflinePaymentFragment) {
        it.showFeeChangedDialog(errors)
    }
}

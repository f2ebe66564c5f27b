/*
 * Stateless action that tells a review-order fragment to move on to payment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object GoToPaymentAction : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) = f.goToPayment()
}

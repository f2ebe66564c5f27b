/*
 * Stateless action that makes a review-order fragment show its voucher loading state.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object VoucherLoadingAction : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) = f.showVoucherLoading()
}

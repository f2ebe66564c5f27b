/*
 * Fragment action that passes its stored code and message to the fragment's showRewardNotApplied.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class VoucherRewardNotAppliedAction(
    private val code: String,
    private val message: String
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) = f.showRewardNotApplied(code, message)
}

/*
 * Stateless action that tells a ReviewOrderFragment to show its add-voucher button.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object AddVoucherButtonAction : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) = f.showAddVoucherButton()
}

/*
 * Stateless action that opens the fragment's address picker with the fixed argument
 * "checkout_address".
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object OpenAddressPickerAction : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) = f.openAddressPicker("checkout_address")
}

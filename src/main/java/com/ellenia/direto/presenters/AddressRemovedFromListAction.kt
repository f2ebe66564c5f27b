/*
 * View action that removes the captured address from the profile fragment's adapter, and does
 * nothing while the adapter is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address

class AddressRemovedFromListAction(private val address: Address): ((ProfileFragment) -> Unit) {
    override fun invoke(p1: ProfileFragment) {
        p1.adapter?.removeAddress(address)
    }
}

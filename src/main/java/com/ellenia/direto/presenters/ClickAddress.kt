/*
 * View action for a tap on an address: unless the address is takeout, it opens a dialog built from
 * the address options array and sends the chosen item to AddressOptionsListener.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R

internal class ClickAddress(
    private val address: Address,
    private val presenter: ProfilePresenter
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        val fragment = target as ProfileFragment

        // For a takeout address no dialog is built, so the tap does nothing.
        if (!address.isTakeout()) {
            DialogBuilder(fragment.requireActivity(), false)
                .setItems(R.array.address_options_array, AddressOptionsListener(presenter, address, 0))
                .create()
                .show()
        }
    }
}

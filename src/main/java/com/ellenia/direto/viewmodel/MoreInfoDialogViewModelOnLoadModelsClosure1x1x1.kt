/*
 * The last step of the store, address and channel chain. It calls the callback with the captured
 * store and address. A null response or null data gives a null channel list.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.ContactChannelsResponse

internal class MoreInfoDialogViewModelOnLoadModelsClosure1x1x1(
    private val callback: (Store?, Address?, List<ContactChannel?>?) -> Unit,
    private val store: Store?,
    private val address: Address?
) : (ContactChannelsResponse?) -> Unit {
    override fun invoke(response: ContactChannelsResponse?) {
        callback(store, address, response?.data?.contactChannels)
    }
}

/*
 * Handles a loaded address by fetching the store's contact channels and passing them, together
 * with the store and that address, to the next step. The request runs on the IO scheduler and its
 * result is delivered on the Android main thread.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class MoreInfoDialogViewModelOnLoadModelsClosure1x1(
    private val viewModel: MoreInfoDialogViewModel,
    private val callback: (Store?, Address?, List<ContactChannel?>?) -> Unit,
    private val store: Store?
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        val onContactChannels = MoreInfoDialogViewModelOnLoadModelsClosure1x1x1(callback, store, address)
        // Without an encoded store no request is made, so the next step, and with it the callback,
        // is never reached.
        AppSettings.storeEncoded?.let { storeEncoded ->
            viewModel.deliveryApplication.webservices.contactChannels(AppSettings.brandEncoded, storeEncoded, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed request is passed on as null, so the next step runs on both success
                    // and error.
                    onContactChannels(it)
                }, { onContactChannels(null) })
        }
    }
}

/*
 * Checks a zip code's length, then looks up its address through the web services and passes the
 * results to a closure built on this presenter. searchSubscription holds the pending lookup, so a
 * new search or onDestroy can cancel it.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import rx.Observable
import rx.Subscription
import app.text.UiHelpers

class ZipCodePresenter : SimplePresenter<ZipCodeFragment>() {

    var searchSubscription: Subscription? = null

    fun onSearchZip(zipCode: String) {
        h { it.resetZipState() }
        // A code of five characters or fewer, such as "12345", counts as invalid.
        if (zipCode.length > 5) {
            // Cancels an earlier lookup that is still running.
            searchSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()

            h { it.processZipLoading() }
            // Uses the store-specific overload only when storeEncoded is non-empty and storeId is
            // nonzero.
            val call: Observable<AddressResponse> = if (!AppSettings.storeEncoded.isNullOrEmpty() && AppSettings.storeId != 0L) {
                app.webservices.addressByZipcode(AppSettings.brandEncoded, AppSettings.storeEncoded ?: return, zipCode, "1")
            } else {
                app.webservices.addressByZipcode(AppSettings.brandEncoded, zipCode, "1")
            }
            searchSubscription = (UiHelpers.scheduleOn(call, call) as Observable<*>)
                .subscribe(ZipCodePresenterProcessZipClosure3(this))
        } else {
            h { it.showInvalidZip(app.getString(R.string.invalid_zip)) }
        }
    }

    override fun onDestroy() {
        searchSubscription?.let {
            it.unsubscribe()
            searchSubscription = null
        }
        super.onDestroy()
    }
}

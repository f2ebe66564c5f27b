/*
 * Drives the zip code lookup for ZipCodeFragment. onSearchZip clears the old error, checks the
 * input and cancels any lookup still running. It then shows loading and subscribes
 * ZipCodeResponseSubscriber to the address request. searchSubscription holds only the latest
 * lookup, and onDestroy cancels it before the base cleanup runs.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import app.text.UiHelpers
import rx.Subscription

class ZipCodePresenter : SimplePresenter<ZipCodeFragment>() {
    var searchSubscription: Subscription? = null
    fun onSearchZip(zip: String) {
        runWithView(ClearZipErrorAction)
        // Input of five characters or fewer is rejected without a request; for example, "12345"
        // shows the invalid zip error.
        if(zip.length > 5) {
            searchSubscription?.let{
                if (!it.isUnsubscribed) {
                    it.unsubscribe()
                }
            }
            runWithView(ShowZipLoadingAction)
            // With no stored encoded store, or with storeId 0, the lookup is made by brand alone.
            val observable = if (AppSettings.storeEncoded.isNullOrEmpty() || AppSettings.storeId == 0L) {
                app.webservices.addressByZipcode(AppSettings.brandEncoded, zip, "1")
            } else {
                app.webservices.addressByZipcode(AppSettings.brandEncoded, AppSettings.storeEncoded ?: return, zip, "1")
            }

            // Replacing searchSubscription here works because the previous lookup was cancelled
            // above, so a late response from an older search cannot reach the subscriber.
            searchSubscription = UiHelpers.applySchedulers(observable, observable)
                    .subscribe(ZipCodeResponseSubscriber(this))
        }else{
            runWithView { fragment ->
                fragment.showZipError(application.getString(R.string.invalid_zip))
            }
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

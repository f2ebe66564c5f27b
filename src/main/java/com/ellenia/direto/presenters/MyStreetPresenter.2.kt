/*
 * Runs a street search screen. Typed text is trimmed, and a blank query gets a field error; any
 * other query requests matching addresses from the web services. Only one request is kept in
 * searchSubscription: a new search cancels the previous one, and onDestroy cancels whatever
 * remains. Successful results are cached in autoCompleteAddresses and streetQuery before the
 * fragment shows them. Picking one through onSelectAddress hides the search panel.
 */
package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import app.text.UiHelpers
import rx.Observable
import rx.Subscriber
import rx.Subscription

class MyStreetPresenter : SimplePresenter<MyStreetFragment>() {

    var searchSubscription: Subscription? = null
        private set
    var autoCompleteAddresses: List<Address>? = null
    var streetQuery: String? = null


    fun onSelectAddress(address: Address) {
        runWithView {
            it.hideKeyboard()
            it.binding?.streetSearchContainer?.visibility = View.GONE
            it.showSelectedAddress(address)
        }
    }

    fun loadAutoCompleteAddresses(query: String) {
        // Clears any earlier field error first, so each attempt starts without the old message.
        runWithView { it.binding?.streetInputLayout?.error = "" }

        // The loop scans inward from both ends and drops characters with code 32 or below. For "
        // Main St " firstIndex ends at 2 and lastIndex at 8, which gives "Main St". An all-blank
        // query leaves firstIndex past lastIndex, which gives an empty string.
        var firstIndex = 0
        var hasAlphaNumericChar = false

        var lastIndex = query.length - 1

        // skips characters up to ' ' at both ends, like trim()
        while (firstIndex <= lastIndex) {
            val value = if (!hasAlphaNumericChar) query[firstIndex] else query[lastIndex]

            if (!hasAlphaNumericChar) {
                if (value.code <= 32) firstIndex++
                else hasAlphaNumericChar = true
            } else {
                if (value.code > 32) break
                lastIndex--
            }
        }

        val filteredQuery = query.subSequence(firstIndex, lastIndex + 1).toString()

        if (filteredQuery.isEmpty()) runWithView { it.binding?.streetInputLayout?.error = app.getString(R.string.invalid_street) }
        else {
            // Cancels the previous search so an older response cannot replace newer results.
            searchSubscription?.unsubscribe()

            runWithView { it.showLoading() }

            // Uses the store-scoped endpoint only when storeEncoded is non-empty and storeId is
            // nonzero; otherwise it searches by brand alone.
            val request = if (!AppSettings.storeEncoded.isNullOrEmpty() && AppSettings.storeId != 0L) {
                app.webservices.addressByStreet(AppSettings.brandEncoded, AppSettings.storeEncoded
                    ?: return, query)
            } else app.webservices.addressByStreet(AppSettings.brandEncoded, query)

            searchSubscription = (UiHelpers.applySchedulers(request, request) as Observable<AddressesResponse>)
                .subscribe(object : Subscriber<AddressesResponse>() {

                    override fun onCompleted() {
                        runWithView { it.hideLoading() }
                    }

                    override fun onError(e: Throwable) {
                        runWithView {
                            it.showMessage(app.getString(R.string.generic_network_error))
                            it.hideLoading()
                        }
                    }

                    override fun onNext(response: AddressesResponse) {
                        // A non-success status or an empty list only shows a message and leaves
                        // the cached results unchanged; onCompleted hides the loading indicator.
                        if (response.statusType != BaseResponseOld.Status.Success) runWithView {
                            it.showMessage(app.getString(R.string.no_address_found))
                        } else {
                            val addresses = response.data?.addresses

                            if (addresses.isNullOrEmpty()) runWithView {
                                it.showMessage(app.getString(R.string.no_address_found))
                            } else {
                                autoCompleteAddresses = addresses
                                streetQuery = query

                                runWithView { fragment ->
                                    fragment.hideKeyboard()
                                    fragment.showAddresses(addresses, streetQuery!!)
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        // Unsubscribes before teardown so the request's callbacks stop once the presenter is
        // destroyed.
        searchSubscription?.let {
            it.unsubscribe()
            searchSubscription = null
        }

        super.onDestroy()
    }

}

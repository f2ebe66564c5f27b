/*
 * Runs street searches for address autocomplete. The store-scoped endpoint is used when a
 * non-empty store is stored with a nonzero id, and the brand-only endpoint otherwise. Each new
 * search cancels the one before it, the reply goes to
 * MyStreetPresenterProcessAutoCompleteAddressClosure2 with the query, and onDestroy cancels any
 * search still running.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import rx.Observable
import rx.Subscription

class MyStreetPresenter : SimplePresenter<MyStreetFragment>() {
    var streetQuery: String? = null
    var searchSubscription: Subscription? = null
    var autoCompleteAddresses: List<Address>? = null

    fun loadAutoCompleteAddresses(query: String) {
        // Clears the previous error before the new query is checked.
        withView { it.binding.streetLayout.error = null }
        // Trimming with <= ' ' removes spaces and control characters, so a query such as "   "
        // shows invalid_street and no request is made.
        if (query.trim { it <= ' ' }.isNotEmpty()) {
            // Cancelling the earlier search keeps an older reply from overwriting the results of a
            // newer query.
            searchSubscription?.unsubscribe()
            withView { it.showProgress() }
            // Both conditions must hold: a store with an empty name or a zero id falls back to the
            // brand search.
            val o: Observable<AddressesResponse> = if (!AppSettings.storeEncoded.isNullOrEmpty() && AppSettings.storeId != 0L) {
                AppSettings.storeEncoded?.let {
                    app.webService().addressByStreet(AppSettings.brandEncoded, it, query)
                } ?: return
            } else {
                app.webService().addressByStreet(AppSettings.brandEncoded, query)
            }
            searchSubscription = o.compose(DefaultSchedulers<AddressesResponse>())
                    .subscribe(MyStreetPresenterProcessAutoCompleteAddressClosure2(this, query))
        } else {
            withView { fragment ->
                fragment.binding.streetLayout.error = app.getString(R.string.invalid_street)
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

    fun onSelectAddress(address: Address) {
        withView(MyStreetPresenterOnSelectAddressClosure(address))
    }
}

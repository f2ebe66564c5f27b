/*
 * Loads the signed-in user's saved addresses for the current brand, or for the stored store when
 * there is one, and passes them to the fragment. It also sends a chosen address to the server.
 * initializeBundle reads ignoreDeliveryArea and scheduling from the arguments, and both values
 * shape the list request and the set-address request. The list request starts at most once per
 * presenter: its Subscription is kept, and later calls replay lastResponse instead of fetching
 * again. The reply to setAddress goes to MyAddressesPresenterSetAddressClosure, and onDestroy
 * cancels only the list request.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import android.view.View
import app.text.UiHelpers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.hashtagAcai.R
import rx.Subscriber
import rx.Subscription

class MyAddressesPresenter : SimplePresenter<MyAddressesFragment>() {

    /**
     * Latest list reply, kept so that repeat calls to onLoadAddresses can redraw the view without
     * a new request.
     */
    var lastResponse: AddressesResponse? = null
    private val mUserRepository: UserRepository by lazy { UserRepository() }

    var ignoreDeliveryArea = false
    var scheduling: String? = null

    override fun initializeBundle(bundle: Bundle?) {
        if (bundle == null) return
        ignoreDeliveryArea = bundle.getBoolean("ignore_delivery_area", false)
        // An empty string becomes null, so an empty scheduling value is never passed on to either
        // request.
        scheduling = bundle.getString("scheduling").takeUnless { it.isNullOrEmpty() }
    }
    var subscription: Subscription? = null
    /**
     * Set once a list request starts and cleared only in onDestroy, so it is what stops
     * onLoadAddresses from fetching twice.
     */
    var addressesSubscription: Subscription? = null
    fun onLoadAddresses() {
        // A logged-out user gets the login prompt and no request is made.
        if (!mUserRepository.isLoggedIn) {
            withView { it.showLoginPrompt() }
            return
        }
        withView {
            it.binding?.loginHint?.visibility = View.GONE
            it.showContent()
        }
        if (addressesSubscription == null) {
            val storeEncoded = AppSettings.storeEncoded
            // A stored store selects the store-scoped endpoint, otherwise the brand-only one is
            // used. The third argument is "checkout" when ignoreDeliveryArea is false and "" when
            // it is true.
            val viableAddressesObservable = storeEncoded?.let {
                DeliveryApplication.instance.webservices.viableAddresses(
                    AppSettings.brandEncoded,
                    it,
                    ignoreDeliveryArea.takeIf { it == false }?.let { "checkout" }
                    ?: "",
                    scheduling
                )
            }
                ?: DeliveryApplication.instance.webservices.viableAddressesBrand(
                    AppSettings.brandEncoded,
                    ignoreDeliveryArea.takeIf { it == false }?.let { "checkout" }
                    ?: "",
                    scheduling
                )
            // Both arguments are the same observable, and the threading comes from
            // UiHelpers.applySchedulers.
            addressesSubscription = UiHelpers.applySchedulers(viableAddressesObservable, viableAddressesObservable)
                .subscribe(object : Subscriber<AddressesResponse>() {
                    override fun onError(e: Throwable) {
                        withView {
                            it.showMessage(app.getString(R.string.generic_error))
                        }
                        withView(MyAddressesPresenterOnLoadAddressesOnErrorClosure3x2(this@MyAddressesPresenter))
                    }

                    override fun onNext(addressesResponse: AddressesResponse) {
                        // Stored before the view is updated, so a later call can replay it.
                        lastResponse = addressesResponse
                        withView(MyAddressesPresenterOnGotResponseClosure(this@MyAddressesPresenter, addressesResponse))
                    }

                    override fun onCompleted() {
                        withView(MyAddressesPresenterOnLoadAddressesOnCompletedClosure3x1(this@MyAddressesPresenter))
                    }
                })
        } else {
            // Reached when a request already exists. If that request has not replied yet,
            // lastResponse is null and nothing is shown.
            this.lastResponse?.let { withView(MyAddressesPresenterOnGotResponseClosure(this, it)) }
        }
    }

    // Sends the chosen saved address to the store, as the address form does
    fun setAddress(address: Address) {
        withView { it.showProgress() }
        // The scheduling value is added to these parameters only when it is non-empty.
        val params = address.toParams("address")
        if (!scheduling.isNullOrEmpty()) {
            params.put("scheduling", scheduling ?: "")
        }
        // Here the flag is sent as "1" or "0", not in the "checkout"/"" form that the list request
        // uses.
        val ignoreFlag = if (ignoreDeliveryArea) "1" else "0"
        val storeEncoded = AppSettings.storeEncoded
        // A null or empty store selects the brand-only overload.
        val observable = if (storeEncoded.isNullOrEmpty()) {
            app.webservices.setAddress(AppSettings.brandEncoded, ignoreFlag, false, params)
        } else {
            app.webservices.setAddress(AppSettings.brandEncoded, storeEncoded, ignoreFlag, false, params)
        }
        // The progress shown above is hidden by MyAddressesPresenterSetAddressClosure when the
        // call errors or completes.
        subscription = UiHelpers.applySchedulers(observable, observable)
            .subscribe(MyAddressesPresenterSetAddressClosure(this, address))
    }

    override fun onDestroy() {
        addressesSubscription?.unsubscribe()
        addressesSubscription = null
        super.onDestroy()
    }

}

/*
 * Gets one high-accuracy location fix once the location settings check passes, keeps the best fix
 * by comparing its age, accuracy and provider with the stored one, loads addresses near that fix
 * from the web service, then filters and sorts them for the fragment or shows an empty or error
 * state. The fix and the step survive recreation through Icepick state, and the two subscriptions
 * are cancelled together in onDestroy. askForGpsPermission starts location updates only when the
 * permission result code is 1.
 */
package com.ellenia.direto.presenters

import android.Manifest
import android.location.Location
import android.view.View
import android.widget.Toast
import app.flutter.ErrorHandlingFunction
import app.profile.AddressComparator
import app.profile.PresenterAction
import app.text.UiHelpers
import app.ui.handlers.ViewClickListener
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R
import com.google.android.gms.location.LocationRequest
import icepick.State
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class MyLocationPresenter : SimplePresenter<MyLocationFragment>() {
    /**
     * step starts at NO_GPS, and updateBestLocation ignores every new fix while it is SECOND.
     */
    enum class CurrentStep {
        NO_GPS, LOCATION_LIST, SECOND
    }

    /**
     * Null until a successful response arrives, then holds that response's filtered and sorted
     * addresses.
     */
    var nearbyAddresses : List<Address>? = null

    /**
     * Each incoming fix is compared with this one, and a restored value is used in that comparison
     * after recreation.
     */
    @JvmField
    @State
    var mBestLocation: Location? = null

    var subscription: Subscription? = null

    private var locationSubscription: Subscription? = null

    @JvmField
    @State
    var step: CurrentStep = CurrentStep.NO_GPS

    /**
     * Set when a response has an empty address list so that showAddresses is skipped for that
     * response, then cleared straight after the check.
     */
    var addressNotFound: Boolean = false

    fun startLocationUpdates() {
        val provider = DeliveryReactiveLocationProvider(app)
        val request = LocationRequest.create()
        // High accuracy priority (100)
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        request.setInterval(TimeUnit.SECONDS.toMillis(30))
        // One update combined with first() in the chain below means a single fix ends the stream.
        request.setNumUpdates(1)
        // Errors are turned into a value by onErrorReturn before first(), and observeOn moves the
        // callbacks that touch the presenter onto the main thread.
        locationSubscription = provider.observeLocationSettings()
                .flatMap(LocationStatusFunc(provider, request, this))
                .onErrorReturn(ErrorHandlingFunction(1))
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(LocationEvent(this, 2))
                .map(LocationPresenterFunc(this, 2))
                .subscribe(LocationResultAction(this, 0)) { error: Throwable -> LocationResultAction(this, 1).call(error) }

    }

    /**
     * A null fix is ignored, and the first non-null fix is stored straight away because there is
     * nothing to compare it with.
     */
    fun updateBestLocation(location: Location?) {
        if (location == null || step == CurrentStep.SECOND) {
            return
        }

        val cLocation = mBestLocation
        if (cLocation != null) {
            // For example, a fix taken 150000 ms after the stored one is accepted outright, while
            // one taken 60000 ms before it falls through to the accuracy checks.
            val timeDelta = location.time - cLocation.time
            // Two minutes in milliseconds
            val isSignificantlyNewer = timeDelta > 120000L
            val isSignificantlyOlder = timeDelta < -120000L
            val isNewer = timeDelta > 0L

            if (isSignificantlyNewer) {
                // A location more than two minutes newer is always accepted
            } else if (isSignificantlyOlder) {
                // A location more than two minutes older is discarded
                return
            } else {
                // Otherwise decide by accuracy, recency and provider
                val accuracyDelta = (location.accuracy - cLocation.accuracy).toInt()
                val isLessAccurate = accuracyDelta > 0
                val isMoreAccurate = accuracyDelta < 0
                val isSignificantlyLessAccurate = accuracyDelta > 200
                // Two null providers count as the same provider.
                val isFromSameProvider = if (location.provider == null) cLocation.provider == null else location.provider == cLocation.provider

                // && binds tighter than ||, so a newer fix that is slightly less accurate passes
                // only when it comes from the same provider.
                if (isMoreAccurate || isNewer && !isLessAccurate || isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
                    // The new location is better than the current one
                } else {
                    // The new location is not better than the current one
                    return
                }

            }

            mBestLocation = location

            // Each accepted fix starts a new address request.
            onLoadNearAddresses(location)
        } else {
            mBestLocation = location

            onLoadNearAddresses(location)
        }
    }

    fun onLoadNearAddresses(location: Location) {
        val latitude = location.latitude.toString()
        val longitude = location.longitude.toString()

        runWithView {
            it.showLoading()
        }

        // When a store is set, the store-specific overload replaces the brand-only call.
        var loadAddressesCall = app.webservices.addressesByLocation(AppSettings.brandEncoded, latitude, longitude)

        val store = AppSettings.storeEncoded
        if (store != null) {
            loadAddressesCall = app.webservices.addressesByLocation(AppSettings.brandEncoded, store, latitude, longitude)
        }

        subscription = UiHelpers.applySchedulers(loadAddressesCall, loadAddressesCall)
                .subscribe(object : OnNextSubscriber<AddressesResponse>() {

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        runWithView {
                            // The snackbar gets a retry action built from this presenter.
                            it.showRetrySnackbar(PresenterAction(this@MyLocationPresenter, 1))
                            it.showErrorState()
                        }
                    }

                    override fun onNext(addressResponse: AddressesResponse) {
                        val addressesData = addressResponse.data

                        // Any response that is not Success, has null data or has a null address
                        // list falls through to the generic error below.
                        if (addressResponse.statusType == BaseResponseOld.Status.Success && addressesData != null) {
                            val allActiveAddresses = addressesData.addresses

                            allActiveAddresses?.let {
                                // An empty list shows the not-found empty view and hides the list,
                                // but the filtering below still runs and leaves an empty result.
                                if (allActiveAddresses.isEmpty()) {
                                    runWithView {
                                        Toast.makeText(it.activity, R.string.no_address_found, Toast.LENGTH_LONG).show()
                                        it.binding?.emptyView?.visibility = View.VISIBLE
                                        it.binding?.addressesList?.visibility = View.GONE
                                        it.binding?.descriptionText?.setText(R.string.address_not_found_description)
                                        it.binding?.actionButton?.setText(R.string.address_not_found)
                                        it.binding?.actionButton?.setOnClickListener(ViewClickListener(it, 2))
                                        addressNotFound = true
                                    }
                                }

                                // Only addresses with both coordinates and both street and number
                                // are kept before they are sorted.
                                nearbyAddresses = allActiveAddresses
                                        .filter { address -> !address.lat.isNullOrBlank() && !address.lng.isNullOrBlank() }
                                        .filter{ address -> !address.number.isNullOrBlank() && !address.street.isNullOrBlank() }
                                        .sortedWith(AddressComparator(this@MyLocationPresenter))

                                if (!addressNotFound) {
                                    runWithView {
                                        it.showAddresses(nearbyAddresses ?: emptyList())
                                    }
                                }
                                addressNotFound = false

                                // Returning here skips the generic error handling.
                                return
                            }
                        }

                        runWithView {
                            it.showMessage(app.getString(R.string.generic_error))
                            it.showErrorState()
                        }
                    }

                    // Loading is hidden only on completion, and onError does not hide it here.
                    override fun onCompleted() {
                        runWithView {
                            it.hideLoading()
                        }
                    }
                })
    }

    /**
     * Both subscriptions are cancelled before the parent teardown runs.
     */
    override fun onDestroy() {
        locationSubscription?.unsubscribe()
        locationSubscription = null
        subscription?.let {
            it.unsubscribe()
            subscription = null
        }

        super.onDestroy()
    }

    fun askForGpsPermission() {
        runWithView {
            val ask = Ask.createBuilder(it.requireActivity())
            ask.permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            ask.askPermissions(object : OnNextSubscriber<Ask.PermissionResult>() {
                override fun onNext(permissionResult: Ask.PermissionResult) {
                    runWithView {
                        // Code 0 requests the permission again with this same subscriber, so its
                        // result comes back into this onNext.
                        if (permissionResult.code == 0) {
                            permissionResult.request(it.requireActivity(), this)
                        } else if (permissionResult.code == 1) {
                            startLocationUpdates()
                        } else if (permissionResult.code == 2) {
                            it.onLocationPermissionDenied()
                        }
                    }
                }
            })
        }
    }

    /**
     * Forwards the chosen address to the fragment, and does nothing while no view is attached.
     */
    fun selectGoogleNearbyAddress(address: Address) {
        runWithView{
            it.selectAddress(address)
        }
    }
}

package com.ellenia.direto.presenters

import android.Manifest
import android.location.Location
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressesResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.zzae
import extensions.scheduleOn
import app.flutter.ErrorHandlingFunction
import icepick.State
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class MyLocationPresenter : SimplePresenter<MyLocationFragment>() {
    /**
     * Best location fix so far
     */
    @State
    @JvmField
    var mBestLocation: Location? = null

    @JvmField
    var subscription: Subscription? = null

    private var locationSubscription: Subscription? = null

    @JvmField
    var nearbyAddresses: List<Address>? = null

    /**
     * Saved with the instance state, together with mBestLocation, so the current step and best fix
     * survive recreation.
     */
    @State
    @JvmField
    var step = CurrentStep.NO_GPS

    @JvmField
    var addressNotFound = false

    enum class CurrentStep {
        NO_GPS, LOCATION_LIST, SECOND,
    }

    fun startLocationUpdates() {
        val app = app

        val locationProvider = DeliveryReactiveLocationProvider(app)

        val locationRequest = LocationRequest.S1().apply {
            zzae.a(LocationRequest.PRIORITY_HIGH_ACCURACY)
            u = (LocationRequest.PRIORITY_HIGH_ACCURACY)
            V1(TimeUnit.SECONDS.toMillis(30))
            W1()
        }

        locationSubscription = locationProvider.observeLocationStatus().h(LocationStatusFunc(locationProvider, locationRequest, this))
            .f(ErrorHandlingFunction(1))
            .g()
            .m(AndroidSchedulers.mainThread())
            .e(LocationEvent(this, 2))
            .p(
                LocationAction(this, 0),
                LocationAction(this, 1)
            )
    }

    /**
     * Processes a new location reading: keeps it when it is better than the
     * current best location and then loads the addresses near it.
     *
     * @param location new location value
     */
    fun updateBestLocation(location: Location?) {
        // Once the flow has reached SECOND, new readings no longer change the best fix or reload
        // addresses.
        if (location == null || step == CurrentStep.SECOND) {
            return
        }

        // Determine whether one Location reading is better than the current Location fix
        var isBetter = true
        val currentBestLocation = this.mBestLocation
        if (currentBestLocation == null) {
            // A new location is always better than no location
            isBetter = true
        } else {
            // Check whether the new location fix is newer or older
            val timeDelta = location.time - currentBestLocation.time
            // 120000 ms is two minutes, in either direction.
            val isSignificantlyNewer = timeDelta > 120000L
            val isSignificantlyOlder = timeDelta < -120000L
            val isNewer = timeDelta > 0L

            // If it's been more than two minutes since the current location, use the new
            // location because the user has likely moved
            if (!isSignificantlyNewer) {
                // If the new location is more than two minutes older, it must be worse
                if (!isSignificantlyOlder) {
                    // isSignificantlyNewer and isSignificantlyOlder are false
                    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
                    // Accuracy is a radius in metres, so a positive delta means the new fix is
                    // less precise. The delta is truncated to Int, so differences under one metre
                    // count as neither more nor less accurate.
                    val isLessAccurate = accuracyDelta > 0
                    val isMoreAccurate = accuracyDelta < 0
                    // For example, a new accuracy of 250 against a current 30 gives 220, which is
                    // significantly less accurate.
                    val isSignificantlyLessAccurate = accuracyDelta > 200

                    // Determine if the new location is from the same provider as the current best location
                    val isFromSameProvider = if (location.provider == null) {
                        // Two readings with no provider count as coming from the same provider.
                        currentBestLocation.provider == null
                    } else {
                        location.provider == currentBestLocation.provider
                    }
                    // Determine location quality using a combination of timeliness and accuracy
                    isBetter =
                        isMoreAccurate || isNewer && !isLessAccurate || isNewer && !isSignificantlyLessAccurate && isFromSameProvider

                } else {
                    isBetter = false
                }
            }
        }
        if (isBetter) {
            // Update best estimate
            this.mBestLocation = location
            val latitude = location.latitude.toString()
            val longitude = location.longitude.toString()

            withView(OnLoadNearAddresses1)

            val app = app
            var fr: Observable<AddressesResponse> =
                app.webservices.addressesByLocation(AppSettings.brand, latitude, longitude)
            val store = AppSettings.storeEncoded
            if (store != null) {
                // When a store is set, the store-specific query replaces the brand-only one.
                fr = app.webservices.addressesByLocation(AppSettings.brand, store, latitude, longitude)
            }
            fr = fr.scheduleOn(fr)
            subscription = fr
                .n(
                    MyLocationPresenterOnLoadNearAddressesClosure3(this)
                )
        }
    }

    override fun onDestroy() {
        // Both streams are unsubscribed before the superclass teardown, so no reading or address
        // result is delivered after this point.
        locationSubscription?.unsubscribe()
        locationSubscription = null
        subscription?.apply {
            unsubscribe()
            subscription = null
        }
        super.onDestroy()
    }

    /**
     * Asks the user for permission to use the GPS
     */
    fun askForGpsPermission() {
        withView { fragment: MyLocationFragment ->
            val builder = Ask.newBuilder(fragment.requireActivity())
            // Fine location is requested, because updates use high-accuracy priority.
            builder.permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            builder.callback(MyLocationPresenterAskForGpsPermissionClosure1x1(this))
        }
    }

    fun selectGoogleNearbyAddress(address: Address) {
        withView(MyLocationPresenterOnSelectGoogleNearbyAddressClosure(address))
    }
}

/*
 * Gives callers a one-shot device location. It checks the location settings first, then asks for a
 * single high-accuracy update and delivers the first non-null fix to the callback on the main
 * thread. Errors are delivered as null. The distance method reuses this lookup, handing the fix to
 * a closure that holds the target coordinates.
 */
package com.ellenia.direto.helpers

import android.location.Location
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import rx.internal.operators.OperatorSingle
import rx.internal.operators.OperatorTake

class LocationHelper {

    companion object {
        @Suppress("DEPRECATION")
        fun requestLocation(callback: (Location?) -> Unit) {
            val context = DeliveryApplication.instance
            val locationProvider = DeliveryReactiveLocationProvider(context)
            val request: LocationRequest = LocationRequest.create()
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            // 30 seconds is converted to 30000 ms.
            request.setInterval(TimeUnit.SECONDS.toMillis(30L))
            // Only one update is requested, so the location stream ends after the first fix.
            request.setNumUpdates(1)
            // Each emission from the settings check starts a fresh location request.
            locationProvider.observeLocationSettings()
                    .flatMap { _ ->
                        locationProvider.getUpdatedLocation(request)
                    }
                    .filter { it != null }
                    .lift(OperatorTake<Location>(1))
                    .lift(OperatorSingle<Location>(null))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ callback(it) }, { callback(null) })
        }

        fun getDistanceInMetersBetweenUserLocationAndCoordinate(lat: Double, lng: Double, callback: (Float?) -> Unit) {
            // The caller's callback and the target lat/lng are passed to a closure that receives
            // the fix, or null, from requestLocation.
            LocationHelper.requestLocation(LocationHelperCompanionGetDistanceInMetersBetweenUserLocationAndCoordinateClosure(callback, lat, lng))
        }
    }
}

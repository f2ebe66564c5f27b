/*
 * Turns a location-settings check result into the stream of location updates for
 * MyLocationPresenter. A successful status subscribes to updated locations from the provider. A
 * status with a resolution asks the view to resolve the settings, and any other status reports a
 * settings failure. Both of those paths return null instead of an Observable.
 */
package com.ellenia.direto.presenters

import android.location.Location
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

class LocationStatusFunc(
    private val locationProvider: DeliveryReactiveLocationProvider,
    private val locationRequest: LocationRequest,
    private val presenter: MyLocationPresenter
) :
    Func1<Any?, Observable<Location>> {

    override fun call(result: Any?): Observable<Location>? {
        // The input must be a Status; any other value, including null, makes this cast throw.
        val status = result as Status
        return when {
            // Falls back to a single null location when no update arrives within 30 seconds
            status.isSuccess -> locationProvider.getUpdatedLocation(locationRequest)
                .timeout(30, TimeUnit.SECONDS, Observable.just<Location?>(null), AndroidSchedulers.mainThread())
            // This is checked only after isSuccess, so a successful status never triggers
            // resolution.
            status.hasResolution() -> {
                presenter.runWithView(ResolveLocationSettingsAction(status))
                // No Observable is returned here; the view action decides what happens next.
                null
            }
            else -> {
                presenter.runWithView(LocationSettingsFailedAction(presenter))
                null
            }
        }

    }
}

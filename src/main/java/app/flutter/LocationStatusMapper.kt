/*
 * Turns a location-settings Status into a stream of locations, and can be passed wherever an Rx
 * Func1 from Status to Observable<Location> is expected. On success it streams updates for the
 * stored request from the provider. On failure it emits one null, the same value a timeout
 * produces.
 */
package app.flutter

import android.location.Location
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

class LocationStatusMapper(val locationProvider: DeliveryReactiveLocationProvider, val locationRequest: LocationRequest) : Func1<Status, Observable<Location>> {

    override fun call(status: Status): Observable<Location> {
        val observable: Observable<Location>
        if (status.isSuccess) {
            val updates: Observable<Location> = locationProvider.getUpdatedLocation(locationRequest)
            // In RxJava 1 the 30-second window restarts after each emitted location, so the stream
            // also switches to the single null if updates stop partway.
            val unit = TimeUnit.SECONDS
            // Falls back to a null location when no update arrives in time
            observable = updates.timeout(30L, unit, Observable.just<Location>(null), AndroidSchedulers.mainThread())
        } else {
            // A failed status never asks the provider for updates.
            observable = Observable.just<Location>(null)
        }
        return observable
    }

}

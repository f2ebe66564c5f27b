package app.flutter

import android.location.Location
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.internal.util.ScalarSynchronousObservable

class LocationStatusMapper(val locationProvider: DeliveryReactiveLocationProvider, val locationRequest: LocationRequest) : Func1<Status, Observable<Location>> {

    override fun call(status: Status): Observable<Location> {
        val observable: Observable<Location>
        if (status.T1()) {
            val updates: Observable<Location> = locationProvider.a(locationRequest)
            val unit = TimeUnit.SECONDS
            // Falls back to a null location when no update arrives in time
            observable = updates.r(30L, ScalarSynchronousObservable<Location>(null), AndroidSchedulers.a())
        } else {
            observable = ScalarSynchronousObservable<Location>(null)
        }
        return observable
    }

}

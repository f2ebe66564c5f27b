/*
 * Turns a location-settings Status into the next location Observable for BrandViewModel. On
 * success it streams updated fixes, switching to a null-emitting fallback after 30 silent seconds.
 * A resolvable status emits an empty-provider Location at once, and any other status returns null.
 */
package app.callbacks2

import android.app.Activity
import android.location.Location
import com.ellenia.direto.utils.DeliveryReactiveLocationProvider
import com.ellenia.direto.viewmodel.BrandViewModel
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

class LocationStatusMapper(val locationProvider: DeliveryReactiveLocationProvider,
                             val locationRequest: LocationRequest, val viewModel: BrandViewModel,
                             val activity: Activity?) : Func1<Status, Observable<Location>?> {

    override fun call(status: Status): Observable<Location>? {
        return if (status.isSuccess) {
            locationProvider.getUpdatedLocation(locationRequest)
                    .timeout(30, TimeUnit.SECONDS, Observable.just(null), AndroidSchedulers.mainThread())
        } else if (status.hasResolution()) {
            // The settings dialog opens only when askedPermission is false and an activity exists,
            // but the placeholder Location is emitted either way.
            if (!viewModel.askedPermission)
                if (activity != null) {
                    // 5003 is the request code for the location settings resolution
                    status.startResolutionForResult(activity, 5003)
                }

            Observable.just(Location(""))
        } else {
            null
        }
    }

}

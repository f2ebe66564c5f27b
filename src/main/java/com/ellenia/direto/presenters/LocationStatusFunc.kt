/*
 * Casts its input to a Play services Status and branches on two checks of it. The first branch
 * returns the provider's location stream for req. Each of the other two hands the presenter a
 * closure and returns null.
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

class LocationStatusFunc(val locationProvider: DeliveryReactiveLocationProvider, val req: LocationRequest, val presenter: MyLocationPresenter) : Func1<Any, Observable<*>?> {
    override fun call(status: Any): Observable<*>? {
        status as Status
        if (status.T1()) {
            // If 30 seconds pass with no emission, the stream switches to a single null location
            // instead of raising an error.
            return locationProvider.a(req)
                .timeout(30, TimeUnit.SECONDS, Observable.just(null as Location?), AndroidSchedulers.mainThread())
        } else if (status.S1()) {
            presenter.h(MyLocationPresenterOnInitLocationSearchClosure1x1(status))
        } else {
            presenter.h(MyLocationPresenterOnInitLocationSearchClosure1x2(presenter))
        }
        return null
    }
}

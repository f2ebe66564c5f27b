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
        fun requestLocation(callback: (Location?) -> Unit) {
            val context = DeliveryApplication.getInstance()
            val locationProvider = DeliveryReactiveLocationProvider(context)
            val request: LocationRequest = LocationRequest.create()
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            request.V1(TimeUnit.SECONDS.toMillis(30L))
            request.W1()
            locationProvider.locationEnabled()
                    .h { enable ->
                        locationProvider.getUpdatedLocation(request, enable)
                    }
                    .f { it != null }
                    .lift(OperatorTake<Location>(1))
                    .lift(OperatorSingle<Location>(null))
                    .m(AndroidSchedulers.mainThread())
                    .p({ callback(it) }, { callback(null) })
        }

        fun getDistanceInMetersBetweenUserLocationAndCoordinate(lat: Double, lng: Double, callback: (Float) -> Unit) {
            LocationHelper.requestLocation(LocationHelperCompanionGetDistanceInMetersBetweenUserLocationAndCoordinateClosure(callback, lat, lng))
        }
    }
}

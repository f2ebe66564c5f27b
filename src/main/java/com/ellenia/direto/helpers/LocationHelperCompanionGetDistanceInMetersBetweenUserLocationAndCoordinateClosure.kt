package com.ellenia.direto.helpers

import android.location.Location

// Hands the distance in meters between the user's location and the coordinate to the callback,
// or null when the location isn't known.
class LocationHelperCompanionGetDistanceInMetersBetweenUserLocationAndCoordinateClosure(
    private val callback: (Float?) -> Unit,
    private val lat: Double,
    private val lng: Double
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        location ?: return callback(null)
        val results = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, lat, lng, results)
        callback(results[0])
    }
}

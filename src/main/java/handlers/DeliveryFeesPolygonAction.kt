/*
 * The action reads the latitude and longitude extremes collected by the fragment and moves its
 * map's camera to fit the box they span.
 */
package handlers

import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import rx.functions.Action0

// once every area is drawn, the camera shows them all
class DeliveryFeesPolygonAction(val fragment: DeliveryFeesMapFragment) : Action0 {
    override fun call() {
        // LatLngBounds rejects a southern latitude above the northern one, so that case returns
        // before the box is built.
        if (!fragment.isAdded || fragment.minLatitude > fragment.maxLatitude) return
        val bounds = LatLngBounds(
            LatLng(fragment.minLatitude, fragment.minLongitude),
            LatLng(fragment.maxLatitude, fragment.maxLongitude)
        )
        // Passing the screen size lets newLatLngBounds work before the map has its layout; the 100
        // px padding keeps the areas off the screen edges.
        fragment.googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, fragment.resources.displayMetrics.widthPixels,
                fragment.resources.displayMetrics.heightPixels, 100)
        )
    }
}

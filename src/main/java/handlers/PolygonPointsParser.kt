/*
 * The listener splits the string with the two given regexes, first into points and then into
 * coordinates, and keeps only the points whose first two parts parse as numbers.
 */
package handlers

import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.google.android.gms.maps.model.LatLng
import rx.functions.Func1

// "lat,lng|lat,lng|..." to the polygon's points; each point widens the map's bounds
class PolygonPointsParser(val pipeRegex: Regex, val commaRegex: Regex, val fragment: DeliveryFeesMapFragment) :
    Func1<String?, List<LatLng>> {
    /**
     * Null becomes one empty piece, which does not parse, so the result is empty;
     * "-23.5,-46.6|x,1" gives one point.
     */
    override fun call(polygon: String?): List<LatLng> =
        (polygon ?: "").split(pipeRegex).mapNotNull { point ->
            val parts = point.split(commaRegex)
            val latitude = parts.getOrNull(0)?.trim()?.toDoubleOrNull()
            val longitude = parts.getOrNull(1)?.trim()?.toDoubleOrNull()
            if (latitude != null && longitude != null) {
                // The bounds grow only for points that are kept.
                fragment.expandBounds(latitude, longitude)
                LatLng(latitude, longitude)
            } else null
        }
}

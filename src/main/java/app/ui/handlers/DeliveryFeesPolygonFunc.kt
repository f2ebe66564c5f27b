/*
 * Draws a delivery-fee area on the fragment's Google map. The incoming value is a list of LatLng
 * points, which becomes a polygon drawn with the fee border width, stroke color and fill color. It
 * returns Unit so it can serve as an Rx Func1 step.
 */
package app.ui.handlers

import androidx.core.content.ContextCompat
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.hashtagAcai.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import rx.functions.Func1

class DeliveryFeesPolygonFunc(val fragment: DeliveryFeesMapFragment): Func1<Any?, Any?>
{
    @Suppress("UNCHECKED_CAST")
    override fun call(latLngs: Any?): Any?
    {
        val mapFragment = fragment
        val checkPoints: List<LatLng> = latLngs as List<LatLng>

        // Once the fragment is detached, drawing stops, because the resource and color lookups
        // below need it attached.
        if (!mapFragment.isAdded) return Unit

        PolygonOptions().apply {
            checkPoints.forEach { latLng -> add(latLng) }
            // Edges are straight lines joining the points in list order.
            geodesic(false)
        }.also { options ->
            val mapHandler = mapFragment.googleMap!!
            options.strokeWidth(mapFragment.resources.getDimension(R.dimen.delivery_fee_border_width))
            options.strokeColor(ContextCompat.getColor(mapFragment.appCompatActivity, R.color.delivery_fee_stroke_color))
            options.fillColor(ContextCompat.getColor(mapFragment.appCompatActivity, R.color.delivery_fee_fill_color))
            mapHandler.addPolygon(options)
        }

        return Unit
    }
}

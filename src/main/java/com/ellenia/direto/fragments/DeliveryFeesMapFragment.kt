/*
 * Draws a store's delivery areas on a Google Map. setupViews loads the map with this fragment as
 * the ready callback, and showDeliveryFees either draws at once or parks its drawing closure in
 * pendingMapAction until onMapReady runs it. Circle fees are drawn directly, while polygon fees go
 * through an Rx chain that parses points off the main thread and finishes on it; that chain's
 * subscriptions live until onDestroy. onStop and onStart turn the my-location layer off and back
 * on through the locationWasEnabled flag.
 */
package com.ellenia.direto.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.databinding.FragmentDeliveryFeesMapBinding
import com.ellenia.direto.helpers.MapHelper
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.DeliveryFee
import com.ellenia.direto.presenters.DeliveryFeesMapPresenter
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.hashtagAcai.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import handlers.DeliveryFeeFuncs
import handlers.DeliveryFeesPolygonAction
import app.ui.handlers.DeliveryFeesPolygonFunc
import app.ui.handlers.FragmentClickListener
import handlers.PolygonPointsParser
import java.util.regex.Pattern
import kotlin.text.Regex
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DeliveryFeesMapFragment : BasePresenterFragment(), OnMapReadyCallback {

    var googleMap: GoogleMap? = null

    /**
     * The bounds start inverted (min above max), so the first expandBounds call sets both the min
     * and the max on each axis.
     */
    var minLatitude: Double = 90.0
    var minLongitude: Double = 180.0
    var maxLatitude: Double = -90.0
    var maxLongitude: Double = -180.0

    lateinit var binding: FragmentDeliveryFeesMapBinding
    val subscriptions = CompositeSubscription()

    /**
     * Holds at most one deferred drawing closure; a later showDeliveryFees before the map is ready
     * replaces the earlier one.
     */
    var pendingMapAction: (() -> Unit)? = null

    /**
     * Set only by onStop when it turned the layer off, so onStart re-enables just what was on
     * before.
     */
    var locationWasEnabled = false

    var hideStoreLocation = false

    companion object {
        const val DEFAULT_INT_VALUE = 0
    }

    override fun showMessage(s: String?) {
        Toast.makeText(activity, s, Toast.LENGTH_LONG).show()
    }

    override fun createPresenter(): BasePresenter {
        return DeliveryFeesMapPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without an arguments bundle.
        hideStoreLocation = requireArguments().getBoolean("hide_store_location", false)

        return FragmentDeliveryFeesMapBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroy() {
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    @SuppressLint("CommitTransaction")
    override fun setupViews() {
        binding.toolbar.setTitle(getString(R.string.delivery_areas))
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(
            FragmentClickListener(
                this,
                5
            )
        )

        MapHelper().loadMap(fragmentManager, this)
    }

    fun showDeliveryFees(storeModel: BasicStore, deliveryFees: List<DeliveryFee>) {
        // Captures storeModel and deliveryFees, so a deferred run draws the data from the call
        // that created it.
        val mapChange = {
            binding.toolbar.setBackgroundColor(ColorUtil.parseColorSafe(storeModel.secondary_color))
            StatusBarColor.setColor(activity, ColorUtil.parseColorSafe(storeModel.secondary_color), true)
            if (deliveryFees.isEmpty()) {
                showMessage(getString(R.string.no_delivery_fees))
            } else {
                if (!hideStoreLocation) {
                    // The store marker position comes from the first fee only; a null coordinate
                    // makes the `!!` below throw.
                    val latitude: Double? = deliveryFees[0].storeLat
                    val longitude: Double? = deliveryFees[0].storeLng
                    val map = googleMap!!
                    val options = MarkerOptions()
                    options.position(LatLng(latitude!!, longitude!!))
                    options.title(storeModel.name)
                    options.draggable(false)
                    try {
                        map.addMarker(options)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                // The map step is used only for its drawing side effects, and its result list is
                // discarded.
                deliveryFees
                    .filter { fee -> "CIRCLE" == fee.type }
                    .map { fee ->
                        val radius: Double? = fee.radius
                        val latitude: Double? = fee.centerLat
                        val longitude: Double? = fee.centerLng

                        // A circle fee missing its radius or either centre coordinate is skipped
                        // without a message.
                        if (radius != null && latitude != null && longitude != null) {
                            // Each circle widens the bounds by radius × 0.000011 on both axes; for
                            // example, radius 1000 at latitude 10 gives 9.989 and 10.011.
                            expandBounds(
                                latitude - radius * 0.000011,
                                longitude - radius * 0.000011
                            )
                            expandBounds(
                                latitude + radius * 0.000011,
                                longitude + radius * 0.000011
                            )
                            val options = CircleOptions()
                            options.center(LatLng(latitude, longitude))
                            options.radius(radius)
                            val map = googleMap!!
                            options.strokeWidth(resources.getDimension(R.dimen.delivery_fee_border_width))
                            options.strokeColor(ContextCompat.getColor(
                                requireContext(),
                                R.color.delivery_fee_stroke_color
                            ))
                            options.fillColor(ContextCompat.getColor(
                                requireContext(),
                                R.color.delivery_fee_fill_color
                            ))
                            // RemoteException is checked, so it is rethrown wrapped in the
                            // unchecked RuntimeRemoteException.
                            try {
                                map.addCircle(options)
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                        }
                    }

                drawPolygons(deliveryFees)
            }
        }
        // If the map is already ready the closure runs now; otherwise onMapReady runs it later.
        if (googleMap != null) {
            mapChange()
        } else {
            pendingMapAction = mapChange
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        try {
            googleMap.setContentDescription(getString(R.string.map_with_delivery_fees_description))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        // The my-location layer is enabled only when fine-location permission is already granted,
        // because enabling it without that permission throws.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap!!.isMyLocationEnabled = true
        }

        // Runs the parked drawing once and clears it so a later map callback cannot draw the same
        // fees again.
        pendingMapAction?.invoke()
        pendingMapAction = null
    }

    /**
     * Grows the bounding box to include the given point; each coordinate is compared on its own
     * axis.
     */
    fun expandBounds(latitude: Double, longitude: Double) {
        if (latitude < minLatitude) {
            minLatitude = latitude
        }
        if (latitude > maxLatitude) {
            maxLatitude = latitude
        }
        if (longitude < minLongitude) {
            minLongitude = longitude
        }
        if (longitude > maxLongitude) {
            maxLongitude = longitude
        }
    }

    private fun drawPolygons(feeList: List<DeliveryFee>) {
        // Pattern.quote is needed because "|" is regex alternation, and splitting on the bare
        // pattern would not split on the literal character.
        val pipeRegex = Regex(Pattern.quote("|"))
        val commaRegex = Regex(Pattern.quote(","))

        // Polygon fees are filtered, converted, stripped of empty entries and parsed with the pipe
        // and comma separators on the computation scheduler. After observeOn,
        // DeliveryFeesPolygonFunc and the completion action registered below run on the main
        // thread. The subscriber ignores each item, so the work happens in these stages and in
        // DeliveryFeesPolygonAction once the stream completes.
        val observable = Observable.from(feeList).filter(DeliveryFeeFuncs.FILTER_POLYGONS)
            .map(DeliveryFeeFuncs.TO_POLYGON).filter(DeliveryFeeFuncs.FILTER_EMPTY)
            .map(PolygonPointsParser(pipeRegex, commaRegex, this))
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .map(DeliveryFeesPolygonFunc(this))

        // Hooks the polygon action into the stream before subscribing
        subscriptions.add(
            observable.doOnCompleted(DeliveryFeesPolygonAction(this)).subscribe {
            }
        )
    }

    override fun onStart() {
        super.onStart()

        // Restores the layer only when onStop turned it off, the map exists and permission is
        // still granted, then clears the flag.
        if (locationWasEnabled && googleMap != null
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap!!.isMyLocationEnabled = true
            locationWasEnabled = false
        }
    }

    override fun onStop() {
        // Turns the layer off while the fragment is stopped and records that, so onStart can turn
        // it back on.
        if (googleMap != null && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap!!.isMyLocationEnabled = false
            locationWasEnabled = true
        }
        super.onStop()
    }
}

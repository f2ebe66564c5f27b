/*
 * Shows a Google map for choosing an address and links it to AddressMapViewModel through data
 * binding. MapHelper loads the map into a child fragment and reports back through onMapReady,
 * since this fragment is the callback. googleMap stays null until then, so every use of it is
 * null-safe.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import com.ellenia.direto.databinding.AddressMapFragmentBinding
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.helpers.MapHelper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.AddressMapViewModel
import com.ellenia.hashtagAcai.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import app.ui.handlers.MapCameraListener
import app.ui.handlers.FragmentObserver

class AddressMapFragment : BaseFragment<AddressMapViewModel, AddressMapFragmentBinding>(),
    OnMapReadyCallback {

    override val layoutId = R.layout.address_map_fragment
    override val viewModelClass = AddressMapViewModel::class.java

    var googleMap: GoogleMap? = null
    var defaultLocation = LatLng(-23.5500, -46.6333) // São Paulo

    override fun observeViewModel() {
        // Only the position stream is observed here. The binding gets the view model so the layout
        // can read its values directly.
        viewModel.position.observe(this, FragmentObserver(this, 0))
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.let { setupToolbar(it, false) }

        MapHelper().loadMap(childFragmentManager, this)
        // Tints the finish button with the color from AppSettings.
        binding.finishButton.applyColor(AppSettings.primaryColor)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // moveCamera jumps straight to defaultLocation with no animation and keeps the current
        // zoom.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(defaultLocation))
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        // Each of the three camera listeners is a separate MapCameraListener instance wrapping
        // this fragment. Any state they share lives in the fragment, not in the listeners.
        googleMap?.setOnCameraIdleListener(MapCameraListener(this))
        googleMap?.setOnCameraMoveStartedListener(MapCameraListener(this))
        googleMap?.setOnCameraMoveListener(MapCameraListener(this))
    }

    companion object {
        const val defaultFlag = 0
    }
}

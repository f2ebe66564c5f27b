/*
 * Tracks AddressMapFragment's camera: while it moves, the button hides and defaultLocation follows
 * the centre; when it settles, the centre becomes the view model's position and the button shows
 * again.
 */
package app.ui.handlers

import android.view.View
import com.ellenia.direto.fragments.AddressMapFragment
import com.google.android.gms.maps.GoogleMap

// the map of AddressMapFragment: the pin's position follows the camera; the button hides while it moves
class MapCameraListener(val fragment: AddressMapFragment) : GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener {

    override fun onCameraIdle() {
        fragment.googleMap?.let { fragment.viewModel.position.value = it.cameraPosition.target }
        fragment.viewModel.visibility.value = View.VISIBLE
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only user gestures set mapTouched, and nothing here resets it; camera moves started by
        // code leave it as it was.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) fragment.viewModel.mapTouched = true
        fragment.viewModel.visibility.value = View.INVISIBLE
    }

    override fun onCameraMove() {
        fragment.googleMap?.let { fragment.defaultLocation = it.cameraPosition.target }
    }
}

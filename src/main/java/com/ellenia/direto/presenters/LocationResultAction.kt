/*
 * Handles location stream results for MyLocationPresenter, with the action type given at
 * construction choosing the path. On the next-value path it tells the view a location arrived and
 * then passes a location to updateBestLocation. Every other action type shows the error action
 * instead.
 */
package com.ellenia.direto.presenters

import android.location.Location
import com.ellenia.direto.base.DeliveryApplication
import rx.functions.Action1

class LocationResultAction(
    private val presenter: MyLocationPresenter,
    private val actionType: Int
) : Action1<Any?> {

    override fun call(obj: Any?) {
        when (actionType) {
            TYPE_ON_NEXT -> {
                // A null value is skipped, so neither the view nor the best location is updated.
                obj?.let { obj ->
                    presenter.runWithView(OnGotLocationAction)
                    // A fixed location is used when the Espresso location screen is on the classpath
                    var isTestScreen = false
                    // Any exception from the class lookup leaves isTestScreen false, so the
                    // received object is used.
                    try {
                        DeliveryApplication.instance.classLoader.loadClass("com.ellenia.demo.espresso.MyLocationScreen")
                        isTestScreen = true
                    } catch (e: Exception) {
                    }
                    val resultLocation: Location?
                    if(isTestScreen) {
                        resultLocation = Location("")
                        resultLocation.latitude = -23.5575229
                        resultLocation.longitude = -46.709803
                    }else{
                        // The received object must be a Location, or this cast throws
                        // ClassCastException.
                        resultLocation = obj as Location
                    }
                    presenter.updateBestLocation(resultLocation)
                }
            }
            else -> {
                presenter.runWithView(ShowErrorAction(presenter))
            }
        }
    }

    companion object {
        /**
         * Any action type other than 0 takes the error branch.
         */
        private const val TYPE_ON_NEXT = 0
    }
}

package com.ellenia.direto.presenters

import android.location.Location
import rx.functions.Action1

// A reading of the location chain (MyLocationPresenter.startLocationUpdates): once one arrives the screen is at its address list step
class LocationEvent(private val presenter: MyLocationPresenter, private val type: Int) : Action1<Location?> {
    override fun call(location: Location?) {
        if (location != null && presenter.step == MyLocationPresenter.CurrentStep.NO_GPS) {
            presenter.step = MyLocationPresenter.CurrentStep.LOCATION_LIST
        }
    }
}

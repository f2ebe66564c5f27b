package com.ellenia.direto.presenters

import android.location.Location
import rx.functions.Func1

// The reading the location chain (MyLocationPresenter.startLocationUpdates) hands on: none once the screen is at its second step
class LocationPresenterFunc(private val presenter: MyLocationPresenter, private val type: Int) : Func1<Location?, Location?> {
    /**
     * The step is read on every reading, so a switch to SECOND drops readings from the next one
     * on.
     */
    override fun call(location: Location?): Location? =
        if (presenter.step == MyLocationPresenter.CurrentStep.SECOND) null else location
}

package app.profile

import android.view.View
import com.ellenia.direto.presenters.MyLocationPresenter

// the "retry" of MyLocationFragment's snackbar: 0 the location settings failed, 1 the nearby addresses failed to load
class PresenterAction(val presenter: MyLocationPresenter, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> presenter.startLocationUpdates()
            else -> presenter.mBestLocation?.let { presenter.onLoadNearAddresses(it) } ?: presenter.startLocationUpdates()
        }
    }
}

/*
 * Sorts addresses by distance in metres, computed anew on each comparison; addresses without
 * parseable coordinates go last.
 */
package app.profile

import android.location.Location
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyLocationPresenter

// nearest first: the distance of each address to the best location known by MyLocationPresenter
class AddressComparator(val presenter: MyLocationPresenter) : Comparator<Address> {
    override fun compare(a: Address, b: Address): Int = distance(a).compareTo(distance(b))

    private fun distance(address: Address): Float {
        // With no known location every distance is 0, so every pair of addresses compares equal.
        val location = presenter.mBestLocation ?: return 0f
        val latitude = address.lat?.toDoubleOrNull() ?: return Float.MAX_VALUE
        val longitude = address.lng?.toDoubleOrNull() ?: return Float.MAX_VALUE
        // distanceBetween writes the metres into result[0].
        val result = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
        return result[0]
    }
}

/*
 * Maps any error to a null Location after logging it with Timber, whatever the mode.
 */
package app.flutter

import android.location.Location
import rx.functions.Func1
import timber.log.Timber

class ErrorHandlingFunction(val mode: Int) : Func1<Throwable, Location?> {
    override fun call(error: Throwable?): Location? {
        Timber.e(error)
        return null
    }
}

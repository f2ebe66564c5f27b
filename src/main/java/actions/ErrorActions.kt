package actions

import rx.functions.Action1
import timber.log.Timber

object ErrorActions {
    @JvmField
    val ERROR_HANDLER: Action1<Throwable> = Action1 { Timber.e(it) }
}

package app.ui.handlers

import rx.functions.Action1
import timber.log.Timber

// error branches of subscriptions that only log
object RxErrorHandlers {
    @JvmField
    val onError = Action1<Throwable> { Timber.e(it) }
    @JvmField
    val cardNumberFocusError = onError
    @JvmField
    val cardNumberClickError = onError
}

/*
 * Subscriber base that needs only onNext: errors are logged through Timber at debug level and
 * completion is ignored.
 */
package com.ellenia.direto.utils

import rx.Subscriber
import timber.log.Timber

abstract class OnNextSubscriber<T> : Subscriber<T>() {

    override fun onError(e: Throwable) {
        Timber.d(e, "Error on OnNextSubscriber")
    }

    override fun onCompleted() {

    }
}

package com.ellenia.direto.utils

import rx.Subscriber
import timber.log.Timber

open class DefaultSubscriber<T> : Subscriber<T>() {

    override final fun onCompleted() {
        // no action for default
    }

    override final fun onError(e: Throwable) {
        Timber.d(e, "Error on OnNextSubscriber")
    }

    override final fun onNext(t: T) {
        // no action for default
    }
}

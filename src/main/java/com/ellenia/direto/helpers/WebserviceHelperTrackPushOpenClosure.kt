package com.ellenia.direto.helpers

import com.ellenia.direto.utils.OnNextSubscriber

// The push-open tracking call needs no answer handling; errors are logged by OnNextSubscriber.
class WebserviceHelperTrackPushOpenClosure : OnNextSubscriber<Any?>() {
    override fun onNext(t: Any?) {}
}

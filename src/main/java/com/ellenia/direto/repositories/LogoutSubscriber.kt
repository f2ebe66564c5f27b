/*
 * Handles logout results by only writing debug logs, so a failed logout never stops the caller.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.wrapper.LogoutResponse
import com.ellenia.direto.utils.OnNextSubscriber

import timber.log.Timber

class LogoutSubscriber : OnNextSubscriber<Any>() {

    override fun onNext(t: Any) {
        val response = t as LogoutResponse
        // Any status other than "success" counts as a failure. A new Throwable is logged to record
        // where it happened.
        if(response.status() != "success"){
            Timber.d(Throwable(), "logout webservice has failed")
        }
    }

    override fun onError(e: Throwable) {
        Timber.d(e, "Error while trying to logout")
    }
}

/*
 * Adapts the stream's callbacks into two lambdas, one for the parsed login response and one for
 * errors.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.utils.OnNextSubscriber

class LoginRequestSubscriber(
    val onFailure: (Throwable) -> Unit,
    val onSuccess: (response: LoginResponse) -> Unit
) : OnNextSubscriber<Any>() {

    override fun onNext(t: Any) {
        // An item of any other type throws here, not through onFailure.
        val loginResponse = t as LoginResponse
        onSuccess.invoke(loginResponse)
    }

    override fun onError(e: Throwable) {
        onFailure.invoke(e)
    }
}

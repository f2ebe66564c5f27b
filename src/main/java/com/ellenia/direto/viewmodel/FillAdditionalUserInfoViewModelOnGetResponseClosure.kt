/*
 * A suspend block, run in a coroutine, that refreshes the access token. The callback passed to the
 * refresh sets `isResponseReceived` to true.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.usecases.LoginUseCase
import kotlinx.coroutines.CoroutineScope

internal class FillAdditionalUserInfoViewModelOnGetResponseClosure(
    private val model: FillAdditionalUserInfoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoginUseCase.refreshAccessToken {
            model.isResponseReceived.value = true
        }
    }
}

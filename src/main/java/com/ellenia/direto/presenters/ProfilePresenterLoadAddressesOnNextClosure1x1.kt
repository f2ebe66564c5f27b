/*
 * Coroutine body that collects the repository's address stream for AppSettings.storeId. It passes
 * each emission, together with the earlier response, to ProfilePresenterLoadAddresses1OnNext11,
 * suspending until collection ends.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.UserAddressesResponse
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.CoroutineScope

internal class ProfilePresenterLoadAddressesOnNextClosure1x1(
    private val presenter: ProfilePresenter,
    private val response: UserAddressesResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.addressRepository.observeAddress(AppSettings.storeId)
        .collect(ProfilePresenterLoadAddresses1OnNext11(presenter, response))
}

/*
 * Suspending block that collects the presenter's address repository flow for AppSettings.storeId,
 * handing each emitted value to ProfilePresenterSetupObserversClosure2x1.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.CoroutineScope

internal class ProfilePresenterSetupObserversClosure2(
    private val presenter: ProfilePresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.addressRepository.observeAddress(AppSettings.storeId)
            .collect(ProfilePresenterSetupObserversClosure2x1(presenter))
    }
}

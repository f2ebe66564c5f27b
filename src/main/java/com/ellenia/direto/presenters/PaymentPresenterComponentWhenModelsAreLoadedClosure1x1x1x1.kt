/*
 * Runs as a suspend step: it loads the first address for AppSettings.storeId and stores it on the
 * component. It then makes sure a cart exists, passing the store and action on through
 * CartLoadedCallback.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class PaymentPresenterComponentWhenModelsAreLoadedClosure1x1x1x1(
    private val component: PaymentPresenterComponent,
    private val store: Store,
    private val function: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null address stops here, so ensureCartExists is never called and the action is not
        // handed on.
        component.addressRepository.observeAddress(AppSettings.storeId).first()?.let {
            component.address = it

            component.cartRepository.ensureCartExists(
                callback = CartLoadedCallback(component, store, function)
            )
        }
    }
}

/*
 * Collects the repository's cart flow for storeId, suspending while it runs, and feeds each
 * emission to a CartFlowCollector bound to the same store id.
 */
package com.ellenia.direto.presenters

import kotlinx.coroutines.CoroutineScope

class ReviewOrderPresenterSetupCartObserverClosure(
    private val presenter: ReviewOrderPresenter,
    private val storeId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        presenter.cartRepository.observeCartWithItems(storeId).collect(CartFlowCollector(presenter, storeId))
}

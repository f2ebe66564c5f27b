/*
 * In a coroutine, reads the current store's cart with items once and replaces its items with the
 * drop-off items from the response. The follow-up work is handed to
 * ReviewOrderPresenterOnDropoffResponseClosure3x1x1x1.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.DropOffResponse
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ReviewOrderPresenterOnDropoffResponseClosure3x1(
    private val reviewOrderPresenter: ReviewOrderPresenter,
    private val data: DropOffResponse,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes a single emission and stops collecting. If that emission is null, nothing
        // is replaced.
        reviewOrderPresenter.cartRepository.observeCartWithItems(AppSettings.storeId).first()?.let {
            // When the response carries no drop-off data, an empty list is passed.
            reviewOrderPresenter.cartRepository.replaceItems(it,
                data.data?.dropOffItems ?: emptyList(),
                ReviewOrderPresenterOnDropoffResponseClosure3x1x1x1(reviewOrderPresenter))
        }
    }
}

/*
 * Suspending step that asks the card repository for a simulated splitting of presenter.cartTotal.
 * It hands the result to a SplittingResultHandler for the given fragment through observeOnce.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.fragments.ReviewOrderFragment
import kotlinx.coroutines.CoroutineScope

class ReviewOrderPresenterUpdateSplittingClosure1x1(
    private val presenter: ReviewOrderPresenter,
    private val fragment: ReviewOrderFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.cardRepository.value.getSimulatedSplitting(
            presenter.cartTotal, "", true
        )
            .observeOnce(SplittingResultHandler(fragment, presenter))
    }
}

/*
 * Deferred action that reloads the presenter's business hours using the captured hours string when
 * it is invoked.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterRequestBusinessHoursClosure1x1x1(
    private val presenter: ReviewOrderPresenter,
    private val hours: String
) : (() -> Unit) {

    override fun invoke() = presenter.loadBusinessHours(hours)
}

package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Implements the function type, so instances can stand in for a fragment lambda.
 */
class ReviewOrderPresenterSetupUserObserverClosure1x1x1(private val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {
    override fun invoke(view: ReviewOrderFragment) {
        // The user is read but not applied to the view
        val user = presenter.user
    }
}

/*
 * Shows a cancellable dialog asking the user to choose a schedule before payment. OK hands the
 * fragment to DialogOkClickListener, and cancel uses the shared CloseClickListener instance.
 */
package com.ellenia.direto.presenters

import app.ui.handlers.CloseClickListener
import app.ui.handlers.DialogOkClickListener
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R

internal object ReviewOrderPresenterOnAboutToGoToPaymentClosure1x1 : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(view: ReviewOrderFragment) {
        // No dialog is shown when the fragment has no context.
        view.context?.let {
            DialogBuilder(it, true)
                .setPositiveButton(R.string.ok_schedule, DialogOkClickListener(view, 1))
                .setNegativeOption(R.string.cancel, CloseClickListener.instance)
                .setTitle(R.string.choose_your_schedule)
                .show()
        }
    }
}

/*
 * Builds a loading dialog for a review-order fragment, stores it in the fragment's dialog field
 * and shows it.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R
import app.ui.handlers.ReviewOrderDismissListener

internal object LoadingDialogAction : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) {
        // If the fragment has no context, no dialog is built or shown.
        f.context?.run {
            f.dialog = DialogBuilder(this, false).also {
                it.setView(R.layout.dialog_loading)
                // Dismiss events go to a ReviewOrderDismissListener created for this fragment.
                it.setOnDismissListener(ReviewOrderDismissListener(f))
            }.create()

            f.dialog?.show()
        }
    }
}

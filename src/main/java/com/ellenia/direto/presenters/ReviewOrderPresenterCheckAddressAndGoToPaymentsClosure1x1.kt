/*
 * Shows a loading dialog built from the dialog_loading layout over the review order fragment. The
 * dialog gets a dismiss listener bound to that fragment and is stored on the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.utils.DialogBuilder
import app.ui.handlers.ReviewOrderDismissListener
import com.ellenia.hashtagAcai.R

internal object ReviewOrderPresenterCheckAddressAndGoToPaymentsClosure1x1 : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        val context = fragment.context
        // Without a context no loading dialog is created
        if (context != null) {
            val builder = DialogBuilder(context, false)
            builder.apply {
                setOnDismissListener(ReviewOrderDismissListener(fragment))
                setView(R.layout.dialog_loading)
            }
            val dialog = builder.create()
            // The dialog is stored on the fragment before show, so the fragment holds a reference
            // as soon as it appears.
            fragment.dialog = dialog
            dialog.show()
        }
    }
}

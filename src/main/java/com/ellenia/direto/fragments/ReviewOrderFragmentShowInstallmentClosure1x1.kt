/*
 * Opens the screen built by IntentsFactory.addDocumentIntent for the total the caller passes in.
 */
package com.ellenia.direto.fragments

import android.content.Context
import com.ellenia.direto.base.IntentsFactory

// the installments the cart's total allows (InstallmentsFragment)
internal class ReviewOrderFragmentShowInstallmentClosure1x1(val context: Context, val fragment: ReviewOrderFragment) : (Double) -> Unit {

    /**
     * The context given at construction builds the intent; the fragment only starts it.
     */
    override fun invoke(total: Double) {
        fragment.startActivity(IntentsFactory.addDocumentIntent(context, false, total, null))
    }

}

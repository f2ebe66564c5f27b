/*
 * When the dialog is dismissed, the review presenter's pending subscription is cancelled if it is
 * still active. goToPayments is set to true in every case, whether or not a subscription existed.
 */
package app.ui.handlers

import android.content.DialogInterface
import com.ellenia.direto.fragments.ReviewOrderFragment

class ReviewOrderDismissListener(val fragment: ReviewOrderFragment): DialogInterface.OnDismissListener
{

    override fun onDismiss(dialog: DialogInterface?)
    {
        val reviewFragment: ReviewOrderFragment = fragment

        reviewFragment.presenter.apply{
            if (pendingSubscription != null && !pendingSubscription!!.isUnsubscribed)
                pendingSubscription!!.unsubscribe()

            goToPayments = true
        }
    }

}

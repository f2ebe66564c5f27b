package app.ui.handlers

import android.content.DialogInterface
import com.ellenia.direto.fragments.ReviewOrderFragment

class ReviewOrderDismissListener(val fragment: ReviewOrderFragment): DialogInterface.OnDismissListener
{

    override fun onDismiss(dialog: DialogInterface?)
    {
        val reviewFragment: ReviewOrderFragment = fragment

        reviewFragment.presenter2.apply{
            if (paymentSubscription != null && !paymentSubscription!!.isUnsubscribed)
                paymentSubscription!!.unsubscribe()

            goToPayments = true
        }
    }

}

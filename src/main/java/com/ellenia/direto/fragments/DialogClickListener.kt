/*
 * Dismisses the dialog, then mode 2 runs OnlineErrorFragment's acceptUnit; any other mode finishes
 * the OnlineCheckoutFragment's activity, when there is one.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.view.View

// OnlineErrorFragment's buttons: 2 accept (its action), 3 cancel (leaves the checkout)
class DialogClickListener(val dialog: Dialog, val target: Any?, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (mode) {
            2 -> (target as OnlineErrorFragment).acceptUnit()
            else -> (target as OnlineCheckoutFragment?)?.activity?.finish()
        }
    }
}

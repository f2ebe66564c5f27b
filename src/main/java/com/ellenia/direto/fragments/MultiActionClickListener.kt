/*
 * Dispatches one click to one of five behaviours chosen by the action code. target and extra are
 * cast to whatever types that code expects, so a mismatched pairing fails with a
 * ClassCastException when clicked. Codes 2 and 3 hand a dialog and a fragment to
 * DeferredActionRunnable and run it 500 ms later.
 */
package com.ellenia.direto.fragments

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.viewmodel.data.MenuAlertData
import app.ui.handlers.DeferredActionRunnable

class MultiActionClickListener(private val target: Any?,
                               private val extra: Any?,
                               private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (action) {
            0 -> {
                val fragment = target as ReviewOrderFragment
                val item = extra as ItemWithProperties
                val presenter = fragment.presenter
                val cartWithItems = presenter.cartWithItems
                if (cartWithItems != null) {
                    // The item is removed only when the presenter holds a loaded cart. Otherwise
                    // the click does nothing.
                    presenter.cartRepository.removeItem(cartWithItems, item, null)
                }
            }
            1 -> {
                (target as MenuAlertData).onClick.invoke()
                (extra as MenuFragment).hideAlert()
            }
            2 -> {
                // The no-argument Handler binds to the current thread's looper, which is the click
                // thread here.
                Handler().postDelayed(
                    DeferredActionRunnable(target as Dialog, extra as OnlineErrorFragment, 1),
                    500L
                )
            }
            3 -> {
                Handler().postDelayed(
                    DeferredActionRunnable(target as Dialog, extra as OnlineCheckoutFragment, 2),
                    500L
                )
            }
            else -> (target as ReviewOrderFragment).presenter.getCartTotal(ReviewOrderFragmentShowInstallmentClosure1x1(extra as Context, target))
        }
    }
}

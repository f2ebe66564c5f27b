/*
 * Routes taps on the review-order screen's buttons by action code to fragment or presenter calls.
 * These cover redeeming rewards, returning to the menu tab, scheduling, the address picker, the
 * cart editor, an order-notes dialog and checkout. Checkout (code 7) tests blocking states in
 * order: first an unmet minimum order, then a required schedule, then missing business hours. Only
 * when none holds does it tell the presenter to go on to payment.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.GenericBottomsheetBuilder
import com.ellenia.hashtagAcai.R
import app.ui.handlers.DialogFocusChangeListener
import app.ui.handlers.NotesDialogCancelListener
import timber.log.Timber

class ReviewOrderButtonClickListener(private val fragment: ReviewOrderFragment,
                                     private val action: Int)
    : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Codes 0 and 2 pass true, and any unlisted code passes false.
            0, 2 -> fragment.onClickRedeemRewards(true)
            // Nothing happens when the parent fragment is not a StoreParentFragment.
            1, 8 -> (fragment.parentFragment as? StoreParentFragment)?.selectMenuTab()
            3 -> fragment.onSetSchedule()
            4 -> {
                fragment.presenter.trackOrderEvent("view_address", "cart")
                fragment.openAddressPicker("cart_address_box")
            }
            5 -> {
                //Edit items from cart
                fragment.presenter.trackOrderEvent("edit", "cart")

                val fragmentEditCart = Fragment.instantiate(
                    fragment.appCompatActivity,
                    EditCartFragment::class.java.name) as EditCartFragment

                // The editor gets an empty list while the summaries LiveData holds no value yet.
                val data = fragment.orderViewModel.summaries.value ?: emptyList()
                fragmentEditCart.cartItems = data
                fragmentEditCart.show(fragment.childFragmentManager, fragmentEditCart.tag)
            }
            6 -> {
                val dialogView = LayoutInflater.from(fragment.context)
                    .inflate(R.layout.dialog_change_order_notes, null, false)
                val notes = dialogView.findViewById<EditText>(R.id.order_notes_input)
                // The input is prefilled with the current notes, and the confirm label is "add"
                // when there are none, "change" otherwise.
                notes.setText(fragment.binding?.orderNotes?.text ?: "")

                val confirmStringId = if (fragment.binding?.orderNotes?.text.isNullOrEmpty()) {
                    R.string.add
                } else {
                    R.string.change
                }

                val builder = DialogBuilder(fragment.appCompatActivity, false)
                builder.setTitle(R.string.notes_about_your_order)
                builder.setView(dialogView)
                val dialog = builder.setPositiveButton(confirmStringId, null)
                        .setNegativeOption(R.string.cancel, NotesDialogCancelListener(fragment, notes, 1))
                        .create()

                // The positive button's listener is replaced only after show(), once the dialog
                // has its buttons.
                dialog.show()
                // Disable the defaul behaviour for the positive option
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ActionClickListener(fragment, notes, dialog, 1))
                notes.setOnFocusChangeListener(DialogFocusChangeListener(dialog))
            }
            7 -> {
                fragment.presenter.trackOrderEvent("begin", "checkout")

                if (fragment.mFinishButtonState == ReviewOrderFragment.Companion.FinishButtonState.MINIMUM) {
                    val presenter = fragment.presenter
                    val minimum: String
                    // A complete cart address selects the delivery minimum and message, and
                    // anything else the takeout minimum. With no store, the minimum is null.
                    val hasDeliveryFee = presenter.cartWithItems?.cart?.address?.isComplete() ?: false
                    val minimumOrderValue = presenter.store?.let { if (hasDeliveryFee) it.minimumOrder else it.takeoutMinimumOrder }
                    minimum = if (hasDeliveryFee) {
                        presenter.app.getString(R.string.minimum_order_value_is, minimumOrderValue.formatCurrency())
                    } else {
                        presenter.app.getString(R.string.minimum_order_value_is_without_delivery_fee, minimumOrderValue.formatCurrency())
                    }

                    val builder = GenericBottomsheetBuilder(fragment.parentFragmentManager)
                    builder.title = minimum
                    builder.description = fragment.getString(R.string.minimum_order_alert_description)
                    builder.positiveText = fragment.getString(R.string.add_more_items)
                    builder.negativeText = fragment.getString(R.string.ok_got_it)
                    // Only a primary action is registered for this sheet.
                    GenericBottomsheetBuilder.primaryActions.put(builder.id, ReviewOrderFragmentOnClickPaymentClosure(fragment))
                    builder.show()
                } else if (fragment.mFinishButtonState == ReviewOrderFragment.Companion.FinishButtonState.SCHEDULE) {
                    // user has to schedule order to continue
                    fragment.onSetSchedule()
                } else if (fragment.mBusinessHours.isNullOrEmpty()) {
                    // A Throwable is logged for its stack trace, and the user sees a generic error
                    // instead of going to payment.
                    Timber.d(Throwable(), "null or empty business hours")
                    fragment.showSnackBar(fragment.getString(R.string.generic_error))
                } else {
                    fragment.presenter.onAboutToGoToPayment()
                }
            }
            else -> {
                fragment.onClickRedeemRewards(false)
            }
        }
    }
}

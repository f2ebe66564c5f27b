/*
 * Handles a tap on an order-summary row of the review-order screen. Action 0 opens the item editor
 * for the row's uid, and any other action explains the row's error. An item unavailable right now
 * gets a dialog fragment built from presenter state: delivery mode, scheduling, store
 * availability, next opening time and availability by day. Other errors get a generic bottom sheet
 * whose buttons are wired through static action maps keyed by the builder id. The fragment's
 * itemErrorDialog field is shared state: it is read so a repeated tap does not stack a second
 * dialog, and it is set whenever a new one is shown.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ellenia.direto.helpers.BusinessHoursHelper
import com.ellenia.direto.utils.GenericBottomsheetBuilder
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import com.ellenia.direto.viewmodel.data.ItemErrorData
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.hashtagAcai.R

class ItemErrorClickListener(private val fragment: ReviewOrderFragment,
                             private val data: OrderSummaryData,
                             private val action: Int)
    : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.openItemEditor(data.uid)
            }
            else -> {
                // A new dialog may open only when none was shown yet or the last one is no longer
                // added, for example after it was dismissed.
                if (fragment.itemErrorDialog == null
                    || (fragment.itemErrorDialog?.isAdded != true)) {
                    // A row without an error, or a fragment that is no longer attached to a
                    // context, makes the tap do nothing.
                    val error = data.error ?: return
                    val context = fragment.context ?: return
                    when (error) {
                        OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_NOW -> {
                            if (fragment.itemErrorDialog == null
                                || (fragment.itemErrorDialog?.isAdded != true)) {

                                val presenter = fragment.presenter
                                val itemId = data.uid
                                val presenterContext = presenter.view?.context
                                    ?: throw Error("context must not be null")
                                // findItem may give null, and then the item name and its
                                // availability by day go into the view model as null.
                                val item = presenter.findItem(itemId)?.item
                                val isDelivery = presenter.isDelivery()
                                val canSchedule = presenter.canSchedule()
                                // False when the cart, or the presenter's cart wrapper, is null.
                                val isScheduled = presenter.cartWithItems?.cart?.isScheduled == true
                                val viewModel = ItemErrorData.ViewModel(
                                    isDelivery,
                                    ItemErrorDialogViewModel.ActionType.ItemUnavailable,
                                    itemId,
                                    canSchedule,
                                    presenter.isStoreAvailable(),
                                    BusinessHoursHelper.formatNextOpeningTime(presenter.mBusinessHour),
                                    presenter.store?.storeName ?: "",
                                    item?.getAvailabilityByDay(),
                                    presenter.app.getString(R.string.remove_item_from_cart),
                                    ContextCompat.getColor(presenterContext, R.color.red),
                                    item?.name,
                                    isScheduled
                                )

                                val bundle = Bundle()
                                // Fragment.instantiate sets this bundle as the dialog's arguments,
                                // so the view model travels under the key "view_model_data".
                                bundle.putParcelable("view_model_data", viewModel)

                                // With no activity (fragment detached) no dialog is made, and
                                // itemErrorDialog keeps its old value.
                                val dialogFragment = fragment.activity?.let {
                                    Fragment.instantiate(
                                        it,
                                        ItemErrorDialogFragment::class.java.name,
                                        bundle
                                    ) as ItemErrorDialogFragment
                                }

                                if (dialogFragment != null) {
                                    // Stored before show, so the guards above see this dialog on
                                    // the next tap.
                                    fragment.itemErrorDialog = dialogFragment
                                    dialogFragment.show(
                                            fragment.childFragmentManager, fragment.itemErrorDialog?.tag
                                            )
                                }
                            }
                        }
                        else -> {
                            val message: String
                            val title: String
                            val positiveButtonTitle: String
                            // Each remaining error picks its texts here. UNAVAILABLE_STATUS gets
                            // an empty positive button text, and any error not listed gets empty
                            // strings for all three.
                            when (error) {
                                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_TAKEOUT -> {
                                    message = fragment.getString(R.string.item_unavailable_for_takeout)
                                    title = fragment.getString(R.string.remove_item_or_change_method_to_continue)
                                    positiveButtonTitle = fragment.getString(R.string.change_delivery_mode)
                                }
                                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_DELIVERY -> {
                                    message = fragment.getString(R.string.item_unavailable_for_delivery)
                                    title = fragment.getString(R.string.remove_item_or_change_method_to_continue)
                                    positiveButtonTitle = fragment.getString(R.string.change_delivery_mode)
                                }
                                OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_STATUS -> {
                                    message = fragment.getString(R.string.looks_like_is_not_available_anymore)
                                    title = fragment.getString(R.string.sorry_but_you_can_choose_other_item)
                                    positiveButtonTitle = ""
                                }
                                else -> {
                                    message = ""
                                    title = ""
                                    positiveButtonTitle = ""
                                }
                            }
                            // This sheet goes through the parent fragment manager, while the
                            // unavailable-now dialog above uses the child fragment manager.
                            val builder = GenericBottomsheetBuilder(fragment.parentFragmentManager)
                            builder.title = message
                            builder.description = title
                            builder.positiveText = positiveButtonTitle
                            builder.negativeText = fragment.getString(R.string.remove_item_from_cart)
                            builder.iconRes = ContextCompat.getColor(context, R.color.red)
                            // The callbacks are not passed to the builder. They are put into
                            // shared static maps under this builder's id, and the secondary
                            // closure also receives the row data.
                            GenericBottomsheetBuilder.primaryActions.put(builder.id, ReviewOrderFragmentAlertUnavailableItemClosure(fragment))
                            GenericBottomsheetBuilder.secondaryActions.put(builder.id, ReviewOrderFragmentAlertUnavailableItemClosure2(fragment, data))
                            builder.show()
                        }
                    }
                }
            }
        }
    }
}

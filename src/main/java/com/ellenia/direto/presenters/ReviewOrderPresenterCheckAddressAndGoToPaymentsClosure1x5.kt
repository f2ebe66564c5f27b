/*
 * Handles the server's answer when the chosen address is checked before payment. It first
 * dismisses the loading dialog. Then, only when cartWithItems exists, it does one of three things:
 * sends the user to payment, asks them to accept a changed delivery fee with an address updated
 * from the response, or shows an error snackbar. A failed request shows a generic network error
 * and then dismisses the dialog.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.hashtagAcai.R

class ReviewOrderPresenterCheckAddressAndGoToPaymentsClosure1x5(
    val presenter: ReviewOrderPresenter,
    val address: Address
) : OnNextSubscriber<AddressResponse>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.runOnView { fragment -> fragment.showSnackBar(presenter.app.getString(R.string.generic_network_error)) }
        presenter.runOnView { fragment -> fragment.dismissDialog() }
    }

    override fun onNext(value: AddressResponse) {
        presenter.runOnView { fragment ->
            fragment.dismissDialog()
        }
        // The server message, if any, becomes the snackbar text when the check does not succeed.
        val message = TextHelper.firstNonEmpty(value.message)
        val responseAddress = value.data?.address
        val responseFee = responseAddress?.deliveryFee
        val deliveryFee = address.deliveryFee

        // With no cartWithItems nothing further happens, though the dialog is already dismissed.
        presenter.cartWithItems?.let { items ->
            val storeDeliveryFee = presenter.store?.deliveryFeeFromSettings ?: 0.toDouble()
            // hasFreeDelivery uses the store's delivery fee setting, or 0 without a store, and
            // lets payment proceed even when the returned fee differs.
            val hasFreeDelivery = items.isWithinDeliveryRange(storeDeliveryFee)
            if (value.statusType == BaseResponseOld.Status.Success && responseFee != null) {
                // Fees match only when id, price and pricePercent are all equal. For example, the
                // same id and price with a different pricePercent falls to the recalculation
                // branch.
                if ((deliveryFee != null
                        && responseFee.id == deliveryFee.id && responseFee.price == deliveryFee.price && responseFee.pricePercent == deliveryFee.pricePercent)
                    || hasFreeDelivery
                ) {
                    presenter.runOnView { fragment -> fragment.goToPayment() }
                } else {
                    val scheduledCalendar = items.cart?.scheduledCalendar
                    val currentDeliveryValue =
                        deliveryFee?.calculateFee(presenter.cartTotal, scheduledCalendar) ?: 0.toDouble()
                    val newDeliveryValue =
                        responseFee.calculateFee(presenter.cartTotal, scheduledCalendar)

                    // responseAddress is non-null here because responseFee was read from it and
                    // checked for null.
                    val updatedAddress = address.copy(
                        id = responseAddress!!.id,
                        street = responseAddress.street,
                        neighborhood = responseAddress.neighborhood,
                        deliveryFee = responseFee
                    )

                    // If the fee fields differ but both compute to the same amount for this cart
                    // total and schedule, the user goes straight to payment and updatedAddress is
                    // not used.
                    if (currentDeliveryValue != newDeliveryValue) {
                        val currentDeliveryLabel = TextHelper.formatCurrency(presenter.app, currentDeliveryValue)
                        val newDeliveryLabel = TextHelper.formatCurrency(presenter.app, newDeliveryValue)

                        presenter.runOnView { fragment ->
                            fragment.showDeliveryFeeHasChanged(currentDeliveryLabel, newDeliveryLabel, updatedAddress)
                        }
                    } else presenter.runOnView { fragment ->
                        fragment.goToPayment()
                    }
                }
            } else if (message.isNotEmpty()) presenter.runOnView { fragment ->
                fragment.showSnackBar(
                    message
                )
            } else presenter.runOnView { fragment ->
                fragment.showSnackBar(presenter.app.getString(R.string.generic_error))
            }
        }
    }
}

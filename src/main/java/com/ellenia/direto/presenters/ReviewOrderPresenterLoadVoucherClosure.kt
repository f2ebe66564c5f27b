/*
 * Settles the cart's voucher on the review screen. If no code is given but the cart already holds
 * a voucher, that voucher is re-applied. If a code is given, it is checked with the voucher
 * webservice for the brand and store. The response goes to
 * ReviewOrderPresenterRequestVoucherClosure along with didRemove. In every other case the applied
 * voucher is removed for the current store.
 */
package com.ellenia.direto.presenters

import app.text.UiHelpers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.utils.AppSettings

internal class ReviewOrderPresenterLoadVoucherClosure(
    private val reviewOrderPresenter: ReviewOrderPresenter,
    private val voucherCode: String?,
    private val didRemove: Boolean,
) : () -> Unit {
    override operator fun invoke() {
        val voucher = reviewOrderPresenter.cartWithItems?.cart?.voucher
        when {
            // An empty code counts the same as null. A cart with no voucher and no code falls
            // through to removal.
            voucherCode.isNullOrEmpty() && voucher != null -> reviewOrderPresenter.applyVoucher(voucher)
            // Without an encoded store there is nothing to validate the code against
            !voucherCode.isNullOrEmpty() -> AppSettings.storeEncoded?.let { storeEncoded ->
                val observable = DeliveryApplication.instance.webservices.voucherCode(
                    AppSettings.brandEncoded,
                    storeEncoded,
                    voucherCode,
                    reviewOrderPresenter.cartWithItems?.getItemsTotal().toString(),
                    reviewOrderPresenter.cartWithItems?.items?.mapNotNull { it.item?.id } ?: listOf(),
                    reviewOrderPresenter.cartWithItems?.cart?.scheduledCalendar?.formatDate("yyyy-MM-dd HH:mm:ss"),
                )
                // The subscription is kept on the presenter as pendingSubscription.
                reviewOrderPresenter.pendingSubscription = UiHelpers.applySchedulers(observable, observable)
                    .subscribe(ReviewOrderPresenterRequestVoucherClosure(reviewOrderPresenter, didRemove))
            }
            else -> reviewOrderPresenter.removeAppliedVoucher(AppSettings.storeId)
        }
    }
}

/*
 * Subscribes to a voucher request and turns its response into presenter and screen updates. onNext
 * reads a BaseResponse whose data holds a VoucherWrapper. On success it tracks an event, can
 * broadcast the voucher locally, and applies it. On failure it acts only when notifyBroadcast is
 * set. Under the RxJava contract the stream ends in either onCompleted, which ends loading and
 * refreshes the finish button, or onError, which clears the stored voucher code and ends loading.
 */
package com.ellenia.direto.presenters

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Voucher
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.VoucherWrapper
import rx.Subscriber

class ReviewOrderPresenterRequestVoucherClosure(
    private val presenter: ReviewOrderPresenter,
    private val notifyBroadcast: Boolean
) : Subscriber<Any?>() {

    override fun onCompleted() {
        presenter.withFragment { fragment ->
            fragment.onLoadingFinished()
            fragment.updateFinishButton()
        }
    }

    override fun onError(e: Throwable?) {
        AppPreferences.instance.putString("VoucherCode", null)
        presenter.withFragment { fragment -> fragment.onLoadingFinished() }
    }

    override fun onNext(any: Any?) {
        // Both casts assume this shape; the data may be null, which leaves the voucher null.
        val baseResponse = any as BaseResponse<*>
        val voucherWrapper = baseResponse.data as VoucherWrapper?
        val voucher: Voucher? = voucherWrapper?.voucher
        // A success response with no voucher still records the tracking event but applies nothing.
        if (baseResponse.statusType == BaseResponse.Status.Success) {
            presenter.trackOrderEvent("voucher_successfully_added", "cart")
            voucher?.let {
                // Listeners get the broadcast before the presenter applies the voucher.
                if (notifyBroadcast) {
                    val broadcast = Intent("VoucherWasAppliedBroadcast")
                    broadcast.putExtra("VoucherParam", voucher)
                    LocalBroadcastManager.getInstance(DeliveryApplication.instance).sendBroadcast(broadcast)
                }
                presenter.applyVoucher(it)
            }
        } else if (notifyBroadcast) {
            val message = baseResponse.message
            presenter.withFragment(AddVoucherButtonAction)
            // The stored code is cleared only when the failure could not be broadcast
            if ((if (voucherWrapper == null) null else
                    if (voucher == null) null else
                        if (message == null) null else {
                            // Trace: with a wrapper, a voucher and a message present,
                            // sendBroadcast returns a Boolean, so the test is false and the code
                            // stays stored. If any of the three is null, the test is true and the
                            // next two lines run.
                            val broadcast = Intent("VoucherWasAppliedBroadcast")
                            broadcast.putExtra("VoucherParam", voucher)
                            broadcast.putExtra("VoucherTitleParam", message)
                            broadcast.putExtra("VoucherSubtitleParam", "")
                            LocalBroadcastManager.getInstance(DeliveryApplication.instance).sendBroadcast(broadcast)
                        }) == null) {
                AppPreferences.instance.putString("VoucherCode", null)
                // The snackbar shows the failure message directly, even when it is null.
                presenter.withFragment { fragment -> fragment.showSnackBar(message) }
            }
        }
    }
}

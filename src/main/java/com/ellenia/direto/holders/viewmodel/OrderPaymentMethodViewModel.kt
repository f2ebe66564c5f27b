/*
 * Turns an order's payment method into a method label, a payment-place status, an icon resource
 * and, when available, an installments line. Values are set with postValue, so observers get them
 * on the main thread after the constructor returns rather than at once.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.hashtagAcai.R

class OrderPaymentMethodViewModel(item: OrderData.OrderPaymentMethod) : BaseViewModel() {

    @JvmField val installmentsText = MutableLiveData<String>()
    @JvmField val methodText = MutableLiveData<String>()
    @JvmField val iconRes = MutableLiveData<Int>()
    @JvmField val paymentStatus = MutableLiveData<String>()

    init {
        // With no last card digits the bare method name is shown; otherwise method and digits go
        // into the card-payment string.
        methodText.postValue(if (item.lastNum.isNullOrEmpty()) {
            item.method
        } else {
            deliveryApplication.getString(R.string.card_payment_method, item.method, item.lastNum)
        })

        // Online payment is checked first, so an online takeout order reads as paid through the
        // app.
        paymentStatus.postValue(when {
            item.isOnline -> deliveryApplication.getString(R.string.paid_through_app)
            item.isTakeOut -> deliveryApplication.getString(R.string.payment_on_takeout)
            else -> deliveryApplication.getString(R.string.payment_on_delivery)
        })

        iconRes.postValue(item.image)

        val finalPrice = item.installmentsValue
        val split = item.split
        val interestRate = item.splitRate ?: 0.0

        // Both amount and split are needed, or installmentsText is never posted; a null rate
        // counts as 0.0, so split 3 with no rate takes the interest-free branch.
        if (finalPrice != null && split != null) {
            val hasInterest = interestRate > 0.0
            val splitText = deliveryApplication.getString(R.string.x_times, split)
            val installment = finalPrice.formatCurrency()
            installmentsText.postValue(if (hasInterest) {
                deliveryApplication.getString(R.string.x_y, splitText, installment)
            } else {
                val status = deliveryApplication.getString(R.string.interest_free).lowercase()
                deliveryApplication.getString(R.string.x_y_z, splitText, status, installment)
            })
        }
    }
}

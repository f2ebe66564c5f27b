/*
 * Formats an order footer's amounts, notes and matching visibility flags once, at construction,
 * from the OrderFooter item. The @JvmField fields are plain public fields for Java callers and
 * bindings.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.hashtagAcai.R

class OrderFooterViewModel(item: OrderData.OrderFooter) : BaseViewModel() {

    @JvmField val subtotal = MutableLiveData<String?>()
    @JvmField val deliveryFee = MutableLiveData<String?>()
    @JvmField val total = MutableLiveData<String?>()
    @JvmField val discount = MutableLiveData<String?>()
    @JvmField val observation = MutableLiveData<String?>()
    @JvmField val note = MutableLiveData<String?>()

    @JvmField val discountVisible = MutableLiveData<Boolean>()
    @JvmField val feeVisible = MutableLiveData<Boolean>()
    @JvmField val noteVisible = MutableLiveData<Boolean>()
    @JvmField val freeDelivery = MutableLiveData<Boolean>()

    init {
        subtotal.value = item.subtotal?.formatCurrency()
        // Free delivery is the inverse of hasFee, so freeDelivery and feeVisible always hold
        // opposite values.
        freeDelivery.value = !item.hasFee
        deliveryFee.value = item.deliveryFee?.formatCurrency()
        total.value = item.total?.formatCurrency()
        discount.value = "- ${item.discount?.formatCurrency()}"
        // Null or blank notes give an empty observation instead of the formatted label.
        observation.value = if (item.orderNotes.isNullOrBlank())
            ""
        else
            deliveryApplication.getString(R.string.observation, item.orderNotes)

        note.value = item.reward

        // A null discount counts as 0.0, so the discount row shows only for a positive discount.
        discountVisible.value = (item.discount ?: 0.0) > 0.0
        feeVisible.value = item.hasFee
        noteVisible.value = !item.reward.isNullOrBlank()
    }
}

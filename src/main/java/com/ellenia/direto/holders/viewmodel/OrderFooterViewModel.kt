package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.hashtagAcai.R

class OrderFooterViewModel(item: OrderData.OrderFooter) : BaseViewModel() {

    val subtotal = MutableLiveData<String?>()
    val deliveryFee = MutableLiveData<String?>()
    val total = MutableLiveData<String?>()
    val discount = MutableLiveData<String?>()
    val observation = MutableLiveData<String?>()
    val note = MutableLiveData<String?>()

    val discountVisible = MutableLiveData<Boolean>()
    val feeVisible = MutableLiveData<Boolean>()
    val noteVisible = MutableLiveData<Boolean>()
    val freeDelivery = MutableLiveData<Boolean>()

    init {
        subtotal.value = item.subtotal?.formatCurrency()
        freeDelivery.value = !item.hasFee
        deliveryFee.value = item.deliveryFee?.formatCurrency()
        total.value = item.total?.formatCurrency()
        discount.value = "- ${item.discount?.formatCurrency()}"
        observation.value = if (item.orderNotes.isNullOrBlank())
            ""
        else
            deliveryApplication.getString(R.string.observation, item.orderNotes)

        note.value = item.reward

        discountVisible.value = (item.discount ?: 0.0) > 0.0
        feeVisible.value = item.hasFee
        noteVisible.value = !item.reward.isNullOrBlank()
    }
}

package com.ellenia.direto.holders.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.LastOrdersViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData
import com.ellenia.hashtagAcai.R

class LastOrderInfoViewModel(
        val orderInfo: LastOrdersData.OrderInfo,
        val lastOrdersViewModel: LastOrdersViewModel) : BaseViewModel() {

    val icon = MutableLiveData<Drawable>()
    val orderNumber = MutableLiveData<String>()
    val deliveryType = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val storeName = MutableLiveData<Boolean>()

    init {
        orderNumber.value = deliveryApplication.getString(R.string.order_number, orderInfo.orderNumber.toString())
        price.value = orderInfo.price.formatCurrency()
        deliveryType.value = if (orderInfo.takeout)
            deliveryApplication.getString(R.string.pick_up_at_the_store)
        else
            deliveryApplication.getString(R.string.delivery)
        date.value = orderInfo.date
        storeName.value = orderInfo.storeName

        var color = AppSettings.primaryColor

        when (orderInfo.statusType) {
            BasicOrder.StatusType.AWAITING_PAYMENT -> color = ContextCompat.getColor(deliveryApplication, R.color.black)
            BasicOrder.StatusType.EXPIRED,
            BasicOrder.StatusType.FAILED,
            BasicOrder.StatusType.CANCELED -> color = ContextCompat.getColor(deliveryApplication, R.color.red)
        }

        val icon = ContextCompat.getDrawable(deliveryApplication, orderInfo.iconRes)
        if (icon != null) {
            this.icon.value = DrawableHelper.tint(icon, color)
        }

    }

}

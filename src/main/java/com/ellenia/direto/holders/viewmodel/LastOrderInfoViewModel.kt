/*
 * Prepares one past-order row: order number, formatted price, delivery type, date and a status
 * icon tinted by the order's status type. All values are set once in the constructor from the
 * OrderInfo passed in; the LastOrdersViewModel reference is kept but not read here.
 */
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
    val storeNameVisible = MutableLiveData<Boolean>()

    init {
        orderNumber.value = deliveryApplication.getString(R.string.order_number, orderInfo.id.toString())
        price.value = orderInfo.total.formatCurrency()
        deliveryType.value = if (orderInfo.isTakeout)
            deliveryApplication.getString(R.string.pick_up_at_the_store)
        else
            deliveryApplication.getString(R.string.delivery)
        date.value = orderInfo.date
        storeNameVisible.value = orderInfo.storeName

        // The primary colour is the default tint; waiting-payment orders switch to black,
        // not-paid, rejected or canceled orders switch to red, and every other status keeps the
        // default.
        var color = AppSettings.primaryColor

        when (orderInfo.statusType) {
            BasicOrder.StatusType.WaitingPayment -> color = ContextCompat.getColor(deliveryApplication, R.color.black)
            BasicOrder.StatusType.NotPaid,
            BasicOrder.StatusType.Rejected,
            BasicOrder.StatusType.Canceled -> color = ContextCompat.getColor(deliveryApplication, R.color.red)
            else -> {}
        }

        val icon = ContextCompat.getDrawable(deliveryApplication, orderInfo.statusIcon)
        // If the status icon resource yields no drawable, icon stays unset and the row gets no
        // tinted icon.
        if (icon != null) {
            this.icon.value = DrawableHelper.tint(icon, color)
        }

    }

}

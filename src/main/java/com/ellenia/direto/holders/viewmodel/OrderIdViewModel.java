/*
 * Formats the order's id into the order number string resource and posts the result once, from the
 * constructor.
 */
package com.ellenia.direto.holders.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.viewmodel.BaseViewModel;
import com.ellenia.direto.viewmodel.data.OrderData;
import com.ellenia.hashtagAcai.R;

public final class OrderIdViewModel extends BaseViewModel {

    public MutableLiveData<String> orderNumber = new MutableLiveData<>();

    public OrderIdViewModel(OrderData.OrderId orderId) {
        super();
        // A null orderId or a null id reaches String.valueOf as null, which yields the text "null"
        // for the resource to format.
        this.orderNumber.postValue(this.getDeliveryApplication().getString(R.string.order_number, String.valueOf(orderId == null ? null : orderId.getOrderId())));
    }

}

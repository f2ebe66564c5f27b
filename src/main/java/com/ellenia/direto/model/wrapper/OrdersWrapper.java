/*
 * Carries the list of Order entities that Gson maps from or to the JSON key "orders"; the
 * constructor keeps the list reference it is given.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Order;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OrdersWrapper {

    @SerializedName("orders")
    private final List<Order> orders;

    public OrdersWrapper(List<Order> orders) {
        this.orders = orders;
    }

    public final List<Order> getOrders() {
        return orders;
    }

}

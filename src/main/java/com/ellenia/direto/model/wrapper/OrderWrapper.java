/*
 * Gson maps the JSON "order" key onto completeOrder through SerializedName; the field is final and
 * set only by the constructor.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.CompleteOrder;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper holding a single order under the "order" key.
 */
public final class OrderWrapper {

    @SerializedName("order")
    private final CompleteOrder completeOrder;

    public OrderWrapper(CompleteOrder completeOrder) {
        this.completeOrder = completeOrder;
    }

    public final CompleteOrder getCompleteOrder() {
        return completeOrder;
    }
}

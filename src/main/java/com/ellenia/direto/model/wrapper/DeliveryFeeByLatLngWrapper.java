/*
 * Payload of a fee lookup by coordinates, bundling a DeliveryFee, an Address and a Store. Accessor
 * names mirror the JSON keys, and typeAdapter supplies the Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeliveryFeeByLatLngWrapper {

    public abstract DeliveryFee delivery_fee();
    public abstract Address address();
    public abstract Store store();

    public static TypeAdapter<DeliveryFeeByLatLngWrapper> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryFeeByLatLngWrapper.GsonTypeAdapter(gson);
    }
}

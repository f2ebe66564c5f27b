/*
 * GenericResponse for a fee lookup by coordinates: a wrapper with fee, address and store in data,
 * plus a code string; Gson reads it via typeAdapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeliveryFeeByLatLngResponse extends GenericResponse {

    public abstract DeliveryFeeByLatLngWrapper data();
    public abstract String code();

    public static TypeAdapter<DeliveryFeeByLatLngResponse> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryFeeByLatLngResponse.GsonTypeAdapter(gson);
    }
}

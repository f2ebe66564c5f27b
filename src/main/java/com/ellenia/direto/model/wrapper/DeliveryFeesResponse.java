/*
 * GenericResponse whose data holds a DeliveryFeesList; typeAdapter gives Gson its adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeliveryFeesResponse extends GenericResponse {

    public abstract DeliveryFeesList data();

    public static TypeAdapter<DeliveryFeesResponse> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryFeesResponse.GsonTypeAdapter(gson);
    }
}

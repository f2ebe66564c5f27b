/*
 * List of DeliveryFee entries under the fees key, read by Gson through the adapter typeAdapter
 * returns.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeliveryFeesList {

    public abstract List<DeliveryFee> fees();

    public static TypeAdapter<DeliveryFeesList> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryFeesList.GsonTypeAdapter(gson);
    }
}

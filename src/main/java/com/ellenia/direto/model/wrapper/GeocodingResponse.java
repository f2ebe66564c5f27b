/*
 * GenericResponse holding the list of geocoding results; Gson reads it through the adapter
 * typeAdapter returns.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GeocodingResponse extends GenericResponse {

    public abstract List<GeocodingAddressWrapper> results();

    public static TypeAdapter<GeocodingResponse> typeAdapter(Gson gson) {
        return new AutoValue_GeocodingResponse.GsonTypeAdapter(gson);
    }
}

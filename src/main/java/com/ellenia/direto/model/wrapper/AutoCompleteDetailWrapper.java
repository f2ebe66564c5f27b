/*
 * Detail of one autocomplete place: address components, formatted address, geometry with its
 * location, and name. Accessor names mirror the JSON keys, and typeAdapter hands Gson the adapter
 * for this type.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AutoCompleteDetailWrapper {

    public abstract List<GeocodingAddressComponent> address_components();
    public abstract String formatted_address();
    public abstract GeocodingGeometryWrapper geometry();
    public abstract String name();

    public static TypeAdapter<AutoCompleteDetailWrapper> typeAdapter(Gson gson) {
        return new AutoValue_AutoCompleteDetailWrapper.GsonTypeAdapter(gson);
    }
}

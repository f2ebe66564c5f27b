/*
 * One part of a geocoded address: long and short names plus the type tags saying which part it is.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GeocodingAddressComponent {

    public abstract String long_name();
    public abstract String short_name();
    public abstract List<String> types();

    public static TypeAdapter<GeocodingAddressComponent> typeAdapter(Gson gson) {
        return new AutoValue_GeocodingAddressComponent.GsonTypeAdapter(gson);
    }
}

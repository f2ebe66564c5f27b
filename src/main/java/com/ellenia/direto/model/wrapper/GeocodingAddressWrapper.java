/*
 * One geocoding result: address components, formatted address, geometry, place id and type tags.
 * Accessor names mirror the JSON keys; typeAdapter supplies the Gson adapter.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GeocodingAddressWrapper {

    public abstract List<GeocodingAddressComponent> address_components();
    public abstract String formatted_address();
    public abstract GeocodingGeometryWrapper geometry();
    public abstract String place_id();
    public abstract List<String> types();

    public static TypeAdapter<GeocodingAddressWrapper> typeAdapter(Gson gson) {
        return new AutoValue_GeocodingAddressWrapper.GsonTypeAdapter(gson);
    }
}

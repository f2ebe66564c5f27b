/*
 * Parcelable geometry of a geocoding result, holding its location; Gson reads it through the
 * adapter typeAdapter returns.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GeocodingGeometryWrapper implements Parcelable {

    public abstract GeocodingLocation location();

    public static TypeAdapter<GeocodingGeometryWrapper> typeAdapter(Gson gson) {
        return new AutoValue_GeocodingGeometryWrapper.GsonTypeAdapter(gson);
    }
}

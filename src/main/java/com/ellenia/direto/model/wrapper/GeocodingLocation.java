/*
 * Parcelable latitude and longitude of a geocoding result, kept as strings; Gson reads it via
 * typeAdapter.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GeocodingLocation implements Parcelable {

    public abstract String lat();
    public abstract String lng();

    public static TypeAdapter<GeocodingLocation> typeAdapter(Gson gson) {
        return new AutoValue_GeocodingLocation.GsonTypeAdapter(gson);
    }
}

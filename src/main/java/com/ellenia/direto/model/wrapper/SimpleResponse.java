/*
 * GenericResponse with an untyped data payload; its runtime shape is whatever Gson builds, so
 * callers must cast it.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SimpleResponse extends GenericResponse {

    public abstract Object data();

    public static TypeAdapter<SimpleResponse> typeAdapter(Gson gson) {
        return new AutoValue_SimpleResponse.GsonTypeAdapter(gson);
    }
}

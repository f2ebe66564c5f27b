/*
 * Response carrying one place-detail result; Gson reads it through the
 * AutoValue_AutoCompleteDetailResponse adapter returned by typeAdapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AutoCompleteDetailResponse extends GenericResponse {

    public abstract AutoCompleteDetailWrapper result();

    public static TypeAdapter<AutoCompleteDetailResponse> typeAdapter(Gson gson) {
        return new AutoValue_AutoCompleteDetailResponse.GsonTypeAdapter(gson);
    }
}

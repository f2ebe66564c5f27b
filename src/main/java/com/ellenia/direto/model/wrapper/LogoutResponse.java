/*
 * Logout reply with nothing beyond GenericResponse's own fields; typeAdapter gives Gson its
 * adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LogoutResponse extends GenericResponse {

    public static TypeAdapter<LogoutResponse> typeAdapter(Gson gson) {
        return new AutoValue_LogoutResponse.GsonTypeAdapter(gson);
    }
}

/*
 * Gson TypeAdapter for an autocomplete-detail reply that holds a status, a message and a result.
 * Reading collects the three known members from a JSON object and builds the value through the
 * constructor. Writing always emits status and leaves out a null message or result. The
 * constructor only forwards its arguments to the superclass.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutoCompleteDetailResponse extends $AutoValue_AutoCompleteDetailResponse {

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AutoCompleteDetailResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<AutoCompleteDetailWrapper> resultAdapter;

    /**
     * All three nested adapters are fetched once from Gson. The given instance must be able to
     * build one for AutoCompleteDetailWrapper.
     */
    public GsonTypeAdapter(Gson gson) {
      statusAdapter = gson.getAdapter(String.class);
      messageAdapter = gson.getAdapter(String.class);
      resultAdapter = gson.getAdapter(AutoCompleteDetailWrapper.class);
    }

    @Override
    public AutoCompleteDetailResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String readStatus = null;
      String readMessage = null;
      AutoCompleteDetailWrapper readResult = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so that field keeps its starting null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            readStatus = statusAdapter.read(jsonReader);
            break;
          }
          case "message": {
            readMessage = messageAdapter.read(jsonReader);
            break;
          }
          case "result": {
            readResult = resultAdapter.read(jsonReader);
            break;
          }
          // Members other than status, message and result are skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null "status" member leaves readStatus null, and it is passed on as is.
      return new AutoValue_AutoCompleteDetailResponse(readStatus, readMessage, readResult);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteDetailResponse object) throws IOException {
      jsonWriter.beginObject();
      // Status is written with no null test, unlike message and result just below.
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.result() != null) {
        jsonWriter.name("result");
        resultAdapter.write(jsonWriter, object.result());
      }
      jsonWriter.endObject();
    }
  }

  public AutoValue_AutoCompleteDetailResponse(
      String status,
      String message,
      AutoCompleteDetailWrapper result) {
    super(status, message, result);
  }
}

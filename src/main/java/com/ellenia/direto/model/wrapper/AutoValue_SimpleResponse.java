/*
 * Converts SimpleResponse values to and from JSON objects with "status", "message" and "data" keys
 * through a nested Gson TypeAdapter, and supplies the concrete value class that adapter builds.
 * write emits the fields in a fixed order, while read accepts the keys in any order and builds one
 * AutoValue_SimpleResponse from whatever it found.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SimpleResponse extends $AutoValue_SimpleResponse {

  public AutoValue_SimpleResponse(
      final String status,
      final String message,
      final Object data) {
    super(status, message, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SimpleResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<Object> dataAdapter;

    /**
     * Field adapters are fetched once from the Gson passed in, so they follow whatever adapters
     * that Gson instance has registered; data goes through Gson's generic Object handling.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(Object.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SimpleResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // The "status" name is always written, while "message" and "data" are left out entirely when
      // null, so reading this output back gives null for them again.
      statusAdapter.write(jsonWriter, object.status());
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.endObject();
    }


    @Override
    public SimpleResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String statusReader = null;
      String messageReader = null;
      Object dataReader = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls are consumed and skipped, leaving the field null exactly as if the
        // key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": statusReader = this.statusAdapter.read(jsonReader);
            break;
          case "data": dataReader = this.dataAdapter.read(jsonReader);
            break;
          case "message": messageReader = messageAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped, so extra fields in the input do not break parsing.
          default: jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SimpleResponse(statusReader, messageReader, dataReader);
    }
  }

}

/*
 * Adds a Gson TypeAdapter for the geometry value, which holds only a location. Reading walks the
 * JSON object, keeps just the "location" member and builds an AutoValue_GeocodingGeometryWrapper
 * from it. Writing emits that member only when it is set.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GeocodingGeometryWrapper extends $$AutoValue_GeocodingGeometryWrapper {

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<GeocodingGeometryWrapper> {
    private final TypeAdapter<GeocodingLocation> locationAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The nested adapter is looked up once, when the adapter is built. The given Gson instance
      // must therefore already be able to handle GeocodingLocation.
      locationAdapter = gson.getAdapter(GeocodingLocation.class);
    }

    @Override
    public GeocodingGeometryWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GeocodingLocation readLocation = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and treated like an absent member, leaving the value
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "location": {
            readLocation = locationAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members are skipped whole, nested content included, so extra keys in the
            // input do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodingGeometryWrapper(readLocation);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingGeometryWrapper object) throws IOException {
      jsonWriter.beginObject();
      // A null location is left out, so the object writes as {}. Reading {} back gives a null
      // location again.
      if (object.location() != null) {
        jsonWriter.name("location");
        locationAdapter.write(jsonWriter, object.location());
      }
      jsonWriter.endObject();
    }
  }

  public $AutoValue_GeocodingGeometryWrapper(
      GeocodingLocation location) {
    super(location);
  }
}

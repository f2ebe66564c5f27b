/*
 * Adds a Gson TypeAdapter for a latitude/longitude pair that is kept as two strings. Reading picks
 * the "lat" and "lng" members out of a JSON object and skips all others. Writing emits each
 * coordinate only when it is not null.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GeocodingLocation extends $$AutoValue_GeocodingLocation {

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<GeocodingLocation> {
    private final TypeAdapter<String> latAdapter;
    private final TypeAdapter<String> lngAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Both coordinates use Gson's String adapter. A JSON number is also accepted and kept as its
      // text, so 12.5 is read as "12.5". On writing, the value comes out as a quoted JSON string.
      latAdapter = gson.getAdapter(String.class);
      lngAdapter = gson.getAdapter(String.class);
    }

    @Override
    public GeocodingLocation read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String readLat = null;
      String readLng = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and ignored, so the matching coordinate stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "lat": {
            readLat = latAdapter.read(jsonReader);
            break;
          }
          case "lng": {
            readLng = lngAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other member is skipped, so the input may carry extra keys.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GeocodingLocation(readLat, readLng);
    }

    @Override
    public void write(JsonWriter jsonWriter, GeocodingLocation object) throws IOException {
      jsonWriter.beginObject();
      // Each coordinate is checked on its own, so a location with only lat writes just
      // {"lat":...}.
      if (object.lat() != null) {
        jsonWriter.name("lat");
        latAdapter.write(jsonWriter, object.lat());
      }
      if (object.lng() != null) {
        jsonWriter.name("lng");
        lngAdapter.write(jsonWriter, object.lng());
      }
      jsonWriter.endObject();
    }
  }

  public $AutoValue_GeocodingLocation(
      String lat,
      String lng) {
    super(lat, lng);
  }
}

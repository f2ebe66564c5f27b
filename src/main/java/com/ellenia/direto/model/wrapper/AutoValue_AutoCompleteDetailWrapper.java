/*
 * Gson TypeAdapter for an autocomplete detail: its address components, geometry, formatted address
 * and name. Reading walks a JSON object, sends each known member to its own nested adapter and
 * skips the rest. It then builds the value with the four fields in constructor order. Writing
 * emits only the fields that are not null, so a value with all fields null writes as {}.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AutoCompleteDetailWrapper extends $AutoValue_AutoCompleteDetailWrapper {

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AutoCompleteDetailWrapper> {
    /**
     * One adapter per field is fetched once and reused for every read and write. The two String
     * adapters are separate fields but do the same job.
     */
    private final TypeAdapter<List<GeocodingAddressComponent>> address_componentsAdapter;
    private final TypeAdapter<GeocodingGeometryWrapper> geometryAdapter;
    private final TypeAdapter<String> formatted_addressAdapter;
    private final TypeAdapter<String> nameAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the List element type. Looking up the adapter by
      // List.class alone would lose it, and elements would not be read as
      // GeocodingAddressComponent.
      address_componentsAdapter = gson.getAdapter(new TypeToken<List<GeocodingAddressComponent>>() {});
      geometryAdapter = gson.getAdapter(GeocodingGeometryWrapper.class);
      formatted_addressAdapter = gson.getAdapter(String.class);
      nameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public AutoCompleteDetailWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<GeocodingAddressComponent> readAddress_components = null;
      GeocodingGeometryWrapper readGeometry = null;
      String readFormatted_address = null;
      String readName = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and treated as absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Each known member overwrites any earlier value, so when a name repeats, its last
        // occurrence wins.
        switch (_name) {
          case "address_components": {
            readAddress_components = address_componentsAdapter.read(jsonReader);
            break;
          }
          case "geometry": {
            readGeometry = geometryAdapter.read(jsonReader);
            break;
          }
          case "formatted_address": {
            readFormatted_address = formatted_addressAdapter.read(jsonReader);
            break;
          }
          case "name": {
            readName = nameAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members are skipped whole, so extra keys in the input are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments must stay in constructor order: components, geometry, formatted address,
      // name.
      return new AutoValue_AutoCompleteDetailWrapper(readAddress_components, readGeometry, readFormatted_address, readName);
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoCompleteDetailWrapper object) throws IOException {
      jsonWriter.beginObject();
      // Each field is written only when it is not null. A null field is left out of the output
      // rather than written as a JSON null.
      if (object.address_components() != null) {
        jsonWriter.name("address_components");
        address_componentsAdapter.write(jsonWriter, object.address_components());
      }
      if (object.geometry() != null) {
        jsonWriter.name("geometry");
        geometryAdapter.write(jsonWriter, object.geometry());
      }
      if (object.formatted_address() != null) {
        jsonWriter.name("formatted_address");
        formatted_addressAdapter.write(jsonWriter, object.formatted_address());
      }
      if (object.name() != null) {
        jsonWriter.name("name");
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.endObject();
    }
  }

  /**
   * The constructor only forwards its arguments. Any null checks or storage happen in the
   * superclass.
   */
  public AutoValue_AutoCompleteDetailWrapper(
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String formatted_address,
      String name) {
    super(address_components, geometry, formatted_address, name);
  }
}

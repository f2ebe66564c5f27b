/*
 * Reads and writes GeocodingAddressWrapper, one entry of a geocoding results list, as a JSON
 * object with formatted_address, address_components, geometry, place_id and types. Nested values
 * go through other Gson adapters: a list adapter for GeocodingAddressComponent items, the
 * GeocodingGeometryWrapper adapter for geometry, and a List<String> adapter for types. Write emits
 * non-null members in a fixed order. Read accepts any order, ignores unknown keys and null values,
 * and builds the result at the end.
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

final class AutoValue_GeocodingAddressWrapper extends $AutoValue_GeocodingAddressWrapper {
	public static final class GsonTypeAdapter extends TypeAdapter<GeocodingAddressWrapper> {
		private final TypeAdapter<String> formatted_addressAdapter;
		private final TypeAdapter<List<GeocodingAddressComponent>> address_componentsAdapter;
		private final TypeAdapter<GeocodingGeometryWrapper> geometryAdapter;
		private final TypeAdapter<String> place_idAdapter;
		private final TypeAdapter<List<String>> typesAdapter;
		/**
		 * The two TypeTokens keep their element types, so each address_components entry is read by
		 * the GeocodingAddressComponent adapter and each types entry as a String.
		 */
		public GsonTypeAdapter(Gson gson) {
			this.formatted_addressAdapter = gson.getAdapter(String.class);
			this.address_componentsAdapter = gson.getAdapter(new TypeToken<List<GeocodingAddressComponent>>(){});
			this.geometryAdapter = gson.getAdapter(GeocodingGeometryWrapper.class);
			this.place_idAdapter = gson.getAdapter(String.class);
			this.typesAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, GeocodingAddressWrapper object) throws IOException {
			// Members are written in declaration order, each only when non-null; a result with
			// only place_id set writes {"place_id":...}.
			jsonWriter.beginObject();
			if (object.formatted_address() != null) {
				jsonWriter.name("formatted_address");
				formatted_addressAdapter.write(jsonWriter, object.formatted_address());
			}
			if (object.address_components() != null) {
				jsonWriter.name("address_components");
				address_componentsAdapter.write(jsonWriter, object.address_components());
			}
			if (object.geometry() != null) {
				jsonWriter.name("geometry");
				geometryAdapter.write(jsonWriter, object.geometry());
			}
			if (object.place_id() != null) {
				jsonWriter.name("place_id");
				place_idAdapter.write(jsonWriter, object.place_id());
			}
			if (object.types() != null) {
				jsonWriter.name("types");
				typesAdapter.write(jsonWriter, object.types());
			}
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public GeocodingAddressWrapper read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String formatted_address = null;
			List<GeocodingAddressComponent> address_components = null;
			GeocodingGeometryWrapper geometry = null;
			String place_id = null;
			List<String> types = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Skipping nulls here avoids calling the nested list or geometry adapters on a
				// null token and leaves the field null.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// A name seen twice keeps its last value, and unknown keys are skipped whole,
				// nested arrays included.
				switch (_name) {
					case "formatted_address": {
						formatted_address = formatted_addressAdapter.read(jsonReader);
						break;
					}
					case "address_components": {
						address_components = address_componentsAdapter.read(jsonReader);
						break;
					}
					case "geometry": {
						geometry = geometryAdapter.read(jsonReader);
						break;
					}
					case "place_id": {
						place_id = place_idAdapter.read(jsonReader);
						break;
					}
					case "types": {
						types = typesAdapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_GeocodingAddressWrapper(formatted_address, address_components, geometry, place_id, types);
		}
	}

	public AutoValue_GeocodingAddressWrapper(
			String formatted_address,
			List<GeocodingAddressComponent> address_components,
			GeocodingGeometryWrapper geometry,
			String place_id,
			List<String> types) {
		super(formatted_address, address_components, geometry, place_id, types);
	}

}

/*
 * Converts GeocodingAddressComponent to and from a JSON object with long_name, short_name and a
 * types string array, using keys that match the accessor names. Writing drops null members.
 * Reading tolerates missing, null or extra keys and passes the collected values to the superclass
 * constructor.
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

final class AutoValue_GeocodingAddressComponent extends $AutoValue_GeocodingAddressComponent {
	public static final class GsonTypeAdapter extends TypeAdapter<GeocodingAddressComponent> {
		private final TypeAdapter<String> long_nameAdapter;
		private final TypeAdapter<String> short_nameAdapter;
		private final TypeAdapter<List<String>> typesAdapter;
		public GsonTypeAdapter(Gson gson) {
			this.long_nameAdapter = gson.getAdapter(String.class);
			this.short_nameAdapter = gson.getAdapter(String.class);
			// The TypeToken captures List<String> so Gson reads the types array as a list of
			// strings.
			this.typesAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, GeocodingAddressComponent object) throws IOException {
			jsonWriter.beginObject();
			if (object.long_name() != null) {
				jsonWriter.name("long_name");
				long_nameAdapter.write(jsonWriter, object.long_name());
			}
			if (object.short_name() != null) {
				jsonWriter.name("short_name");
				short_nameAdapter.write(jsonWriter, object.short_name());
			}
			// Null members are skipped one by one, so a component with only long_name set writes
			// {"long_name":...}.
			if (object.types() != null) {
				jsonWriter.name("types");
				typesAdapter.write(jsonWriter, object.types());
			}
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public GeocodingAddressComponent read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String long_name = null;
			String short_name = null;
			List<String> types = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A JSON null is consumed here; for example "types":null leaves types null, not an
				// empty list.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// Any other key is read past with skipValue, which also consumes nested arrays or
				// objects, keeping the reader aligned on the next name.
				switch (_name) {
					case "long_name": {
						long_name = long_nameAdapter.read(jsonReader);
						break;
					}
					case "short_name": {
						short_name = short_nameAdapter.read(jsonReader);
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
			// Arguments follow the superclass constructor order: long name, short name, types.
			return new AutoValue_GeocodingAddressComponent(long_name, short_name, types);
		}
	}

	public AutoValue_GeocodingAddressComponent(
			String long_name,
			String short_name,
			List<String> types) {
		super(long_name, short_name, types);
	}

}

/*
 * Converts GeocodingResponse, the top-level geocoding reply, to and from a JSON object with
 * message, results and status. results is an array of GeocodingAddressWrapper objects read through
 * a list adapter, so one call to read walks the whole tree of results, their components and their
 * geometry. Unlike the delivery-fee responses, status here is optional on write.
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

final class AutoValue_GeocodingResponse extends $AutoValue_GeocodingResponse {
	public static final class GsonTypeAdapter extends TypeAdapter<GeocodingResponse> {
		private final TypeAdapter<String> messageAdapter;
		private final TypeAdapter<List<GeocodingAddressWrapper>> resultsAdapter;
		private final TypeAdapter<String> statusAdapter;
		public GsonTypeAdapter(Gson gson) {
			this.messageAdapter = gson.getAdapter(String.class);
			// The TypeToken keeps List<GeocodingAddressWrapper> so each array element goes to that
			// type's adapter.
			this.resultsAdapter = gson.getAdapter(new TypeToken<List<GeocodingAddressWrapper>>(){});
			this.statusAdapter = gson.getAdapter(String.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, GeocodingResponse object) throws IOException {
			jsonWriter.beginObject();
			if (object.message() != null) {
				jsonWriter.name("message");
				messageAdapter.write(jsonWriter, object.message());
			}
			if (object.results() != null) {
				jsonWriter.name("results");
				resultsAdapter.write(jsonWriter, object.results());
			}
			// status is null-checked like the other members, so a response with no status writes
			// no status key.
			if (object.status() != null) {
				jsonWriter.name("status");
				statusAdapter.write(jsonWriter, object.status());
			}
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public GeocodingResponse read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String message = null;
			List<GeocodingAddressWrapper> results = null;
			String status = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A null results array is skipped and left null, which differs from an empty
				// array, which yields an empty list.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// Extra top-level keys are skipped together with their whole values, and repeated
				// keys keep the last one.
				switch (_name) {
					case "message": {
						message = messageAdapter.read(jsonReader);
						break;
					}
					case "results": {
						results = resultsAdapter.read(jsonReader);
						break;
					}
					case "status": {
						status = statusAdapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// Constructor order is message, results, status, matching the field order declared
			// above.
			return new AutoValue_GeocodingResponse(message, results, status);
		}
	}

	public AutoValue_GeocodingResponse(
			String message,
			List<GeocodingAddressWrapper> results,
			String status) {
		super(message, results, status);
	}

}

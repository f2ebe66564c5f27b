/*
 * Converts DeliveryFeeByLatLngResponse values to and from JSON objects with the keys status,
 * message, data and code, using Gson's streaming API. The nested GsonTypeAdapter holds one
 * delegate adapter per field, fetched once from the Gson instance. Its write and read methods walk
 * those keys in a fixed order. The nested data object goes to whatever adapter Gson supplies for
 * DeliveryFeeByLatLngWrapper. Instances are value holders whose accessors come from the
 * superclass.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeliveryFeeByLatLngResponse extends $AutoValue_DeliveryFeeByLatLngResponse {
	public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeeByLatLngResponse> {
		private final TypeAdapter<String> statusAdapter;
		private final TypeAdapter<String> messageAdapter;
		private final TypeAdapter<DeliveryFeeByLatLngWrapper> dataAdapter;
		private final TypeAdapter<String> codeAdapter;
		/**
		 * Delegates are resolved once here and reused by every read and write; the three String
		 * fields each keep their own reference.
		 */
		public GsonTypeAdapter(Gson gson) {
			this.statusAdapter = gson.getAdapter(String.class);
			this.messageAdapter = gson.getAdapter(String.class);
			this.dataAdapter = gson.getAdapter(DeliveryFeeByLatLngWrapper.class);
			this.codeAdapter = gson.getAdapter(String.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, DeliveryFeeByLatLngResponse object) throws IOException {
			jsonWriter.beginObject();
			// status is named and written with no null check, unlike the other three keys, so how
			// a null status appears is left to the String adapter and writer settings.
			jsonWriter.name("status");
			statusAdapter.write(jsonWriter, object.status());
			// A null optional field is left out entirely rather than written as a JSON null.
			if (object.message() != null) {
				jsonWriter.name("message");
				messageAdapter.write(jsonWriter, object.message());
			}
			if (object.data() != null) {
				jsonWriter.name("data");
				dataAdapter.write(jsonWriter, object.data());
			}
			if (object.code() != null) {
				jsonWriter.name("code");
				codeAdapter.write(jsonWriter, object.code());
			}
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public DeliveryFeeByLatLngResponse read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String status = null;
			String message = null;
			DeliveryFeeByLatLngWrapper data = null;
			String code = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// An explicit JSON null is consumed and skipped, so the field keeps its null
				// default; for example {"status":"ok","data":null} yields data null.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// Keys may arrive in any order, and a key repeated in the input overwrites the
				// earlier value. Unknown keys fall to default and are skipped whole, nested
				// content included.
				switch (_name) {
					case "status": {
						status = statusAdapter.read(jsonReader);
						break;
					}
					case "message": {
						message = messageAdapter.read(jsonReader);
						break;
					}
					case "data": {
						data = dataAdapter.read(jsonReader);
						break;
					}
					case "code": {
						code = codeAdapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// Keys absent from the input reach the constructor as null.
			return new AutoValue_DeliveryFeeByLatLngResponse(status, message, data, code);
		}
	}

	public AutoValue_DeliveryFeeByLatLngResponse(
			String status,
			String message,
			DeliveryFeeByLatLngWrapper data,
			String code) {
		super(status, message, data, code);
	}
}

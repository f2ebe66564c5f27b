/*
 * Converts DeliveryFeesResponse to and from a JSON object with status, message and data. The data
 * member is a nested object handled by whatever adapter Gson supplies for DeliveryFeesList. Its
 * layout matches DeliveryFeeByLatLngResponse without the code key.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeliveryFeesResponse extends $AutoValue_DeliveryFeesResponse {
	public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeesResponse> {
		private final TypeAdapter<String> statusAdapter;
		private final TypeAdapter<String> messageAdapter;
		private final TypeAdapter<DeliveryFeesList> dataAdapter;
		/**
		 * Adapters are fetched once per GsonTypeAdapter, so every response handled by this adapter
		 * shares the same delegates.
		 */
		public GsonTypeAdapter(Gson gson) {
			this.statusAdapter = gson.getAdapter(String.class);
			this.messageAdapter = gson.getAdapter(String.class);
			this.dataAdapter = gson.getAdapter(DeliveryFeesList.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, DeliveryFeesResponse object) throws IOException {
			jsonWriter.beginObject();
			// The status name is written first and without a null check, while message and data
			// are dropped when null.
			jsonWriter.name("status");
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
		@SuppressWarnings("unchecked")
		public DeliveryFeesResponse read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String status = null;
			String message = null;
			DeliveryFeesList data = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Null values are skipped before dispatch, so {"status":"ok","message":null}
				// leaves message null, the same as omitting it.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// Unknown keys are skipped, and duplicate keys keep the last value read.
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
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// Values missing from the input are passed on as null.
			return new AutoValue_DeliveryFeesResponse(status, message, data);
		}
	}

	public AutoValue_DeliveryFeesResponse(
			String status,
			String message,
			DeliveryFeesList data) {
		super(status, message, data);
	}

}

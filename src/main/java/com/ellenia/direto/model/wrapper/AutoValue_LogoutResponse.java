/*
 * Converts LogoutResponse, a status string with an optional message, to and from a JSON object
 * through Gson's streaming API. It carries no data payload, unlike the other response types here.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LogoutResponse extends $AutoValue_LogoutResponse {
	public static final class GsonTypeAdapter extends TypeAdapter<LogoutResponse> {
		private final TypeAdapter<String> statusAdapter;
		private final TypeAdapter<String> messageAdapter;
		public GsonTypeAdapter(Gson gson) {
			this.statusAdapter = gson.getAdapter(String.class);
			this.messageAdapter = gson.getAdapter(String.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, LogoutResponse object) throws IOException {
			jsonWriter.beginObject();
			// status is written first with no null check, and message is added only when non-null;
			// for example status "ok" with no message writes {"status":"ok"}.
			jsonWriter.name("status");
			statusAdapter.write(jsonWriter, object.status());
			if (object.message() != null) {
				jsonWriter.name("message");
				messageAdapter.write(jsonWriter, object.message());
			}
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public LogoutResponse read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			String status = null;
			String message = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Null values are skipped before dispatch, leaving the field null.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// Unknown keys, such as a data payload, are skipped whole, and a repeated key
				// keeps its last value.
				switch (_name) {
					case "status": {
						status = statusAdapter.read(jsonReader);
						break;
					}
					case "message": {
						message = messageAdapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// Missing keys reach the constructor as null, in the order status, message.
			return new AutoValue_LogoutResponse(status, message);
		}
	}

	public AutoValue_LogoutResponse(
			String status,
			String message) {
		super(status, message);
	}

}

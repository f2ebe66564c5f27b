/*
 * Reads and writes DeliveryFeesList as a JSON object holding one optional fees array, whose
 * elements are converted by the Gson adapter for List<DeliveryFee>.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.DeliveryFee;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_DeliveryFeesList extends $AutoValue_DeliveryFeesList {
	public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeesList> {
		private final TypeAdapter<List<DeliveryFee>> feesAdapter;
		public GsonTypeAdapter(Gson gson) {
			// The anonymous TypeToken subclass keeps the List<DeliveryFee> element type at
			// runtime, so each array entry is read as a DeliveryFee.
			this.feesAdapter = gson.getAdapter(new TypeToken<List<DeliveryFee>>(){});
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, DeliveryFeesList object) throws IOException {
			jsonWriter.beginObject();
			// A null list omits the key and yields {}, while an empty list still writes "fees":[].
			if (object.fees() != null) {
				jsonWriter.name("fees");
				feesAdapter.write(jsonWriter, object.fees());
			}
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public DeliveryFeesList read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			List<DeliveryFee> fees = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A "fees":null value is skipped, leaving fees null rather than empty, so a
				// missing array and a null array read the same way.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				switch (_name) {
					case "fees": {
						fees = feesAdapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_DeliveryFeesList(fees);
		}
	}

	public AutoValue_DeliveryFeesList(List<DeliveryFee> fees) {
		super(fees);
	}

}

/*
 * Converts ItemsList, a single list of Item entities, to and from a JSON object with one items
 * array.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Item;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ItemsList extends $AutoValue_ItemsList {
	public static final class GsonTypeAdapter extends TypeAdapter<ItemsList> {
		private final TypeAdapter<List<Item>> itemsAdapter;
		public GsonTypeAdapter(Gson gson) {
			// The TypeToken keeps the Item element type, so Gson builds an Item for each array
			// entry.
			this.itemsAdapter = gson.getAdapter(new TypeToken<List<Item>>(){});
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, ItemsList object) throws IOException {
			jsonWriter.beginObject();
			// Unlike DeliveryFeesList, items is written with no null check, so a null list is
			// handed to the list adapter rather than omitted.
			jsonWriter.name("items");
			itemsAdapter.write(jsonWriter, object.items());
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public ItemsList read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			List<Item> items = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A null items value is skipped, so read can return an ItemsList whose items is
				// null even though write never omits the key.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				switch (_name) {
					case "items": {
						items = itemsAdapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_ItemsList(items);
		}
	}

	public AutoValue_ItemsList(
			List<Item> items) {
		super(items);
	}

}

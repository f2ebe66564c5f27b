/*
 * Maps DeliveryFeeByLatLngWrapper to and from a JSON object with optional delivery_fee, address
 * and store members. Each member is delegated to the Gson adapter for its entity type:
 * DeliveryFee, Address or Store. Write emits only the non-null members, in that order. Read
 * accepts them in any order, ignores other keys, and builds the instance through the superclass
 * constructor.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeliveryFeeByLatLngWrapper extends $AutoValue_DeliveryFeeByLatLngWrapper {
	public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeeByLatLngWrapper> {
		private final TypeAdapter<DeliveryFee> delivery_feeAdapter;
		private final TypeAdapter<Address> addressAdapter;
		private final TypeAdapter<Store> storeAdapter;
		/**
		 * Delegate adapters are resolved once per GsonTypeAdapter, so nested entity conversion
		 * follows the configuration of the Gson instance that created it.
		 */
		public GsonTypeAdapter(Gson gson) {
			this.delivery_feeAdapter = gson.getAdapter(DeliveryFee.class);
			this.addressAdapter = gson.getAdapter(Address.class);
			this.storeAdapter = gson.getAdapter(Store.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, DeliveryFeeByLatLngWrapper object) throws IOException {
			jsonWriter.beginObject();
			// Each member is checked for null before its name is written, so an instance with all
			// three null serializes as {}.
			if (object.delivery_fee() != null) {
				jsonWriter.name("delivery_fee");
				delivery_feeAdapter.write(jsonWriter, object.delivery_fee());
			}
			if (object.address() != null) {
				jsonWriter.name("address");
				addressAdapter.write(jsonWriter, object.address());
			}
			if (object.store() != null) {
				jsonWriter.name("store");
				storeAdapter.write(jsonWriter, object.store());
			}
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public DeliveryFeeByLatLngWrapper read(JsonReader jsonReader) throws IOException {
			jsonReader.beginObject();
			DeliveryFee delivery_fee = null;
			Address address = null;
			Store store = null;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// peek runs right after nextName so a null value can be skipped before the switch,
				// which keeps the field null without calling the entity adapter.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				// A repeated key keeps its last value, and an unrecognized key is skipped together
				// with its whole nested value.
				switch (_name) {
					case "delivery_fee": {
						delivery_fee = delivery_feeAdapter.read(jsonReader);
						break;
					}
					case "address": {
						address = addressAdapter.read(jsonReader);
						break;
					}
					case "store": {
						store = storeAdapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// Missing members stay null; for example {"store":{...}} produces delivery_fee and
			// address null.
			return new AutoValue_DeliveryFeeByLatLngWrapper(delivery_fee, address, store);
		}
	}

	public AutoValue_DeliveryFeeByLatLngWrapper(
			DeliveryFee delivery_fee, 
			Address address, 
			Store store) {
		super(delivery_fee, address, store);
	}

}
